/*
 * Forwards each call unchanged to Log.d or Log.v, adding no filtering.
 */
package com.wellaza.sdk.core.util;

import android.util.Log;

/**
 * Logging through android.util.Log.
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }
}
