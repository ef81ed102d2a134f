package com.wellaza.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs work on the main (UI) thread.
 */
public class ThreadUtils {

    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
