/*
 * Keeps one eagerly created, process-wide instance holding the game's activity and the config
 * reader, so any class can reach both through getInstance() without being passed them.
 */
package com.wellaza.sdk.core;

import android.app.Activity;
import android.content.Context;

import com.wellaza.sdk.core.config.ConfigReader;

/**
 * The core's shared state: the game's activity (from DDSdk.onCreate) and the config reader.
 */
public class DDSDKCore {

    private static final DDSDKCore INSTANCE = new DDSDKCore();

    public ConfigReader mConfigReader;

    private Activity mActivity;

    public static DDSDKCore getInstance() {
        return INSTANCE;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public Activity getActivity() {
        return mActivity;
    }

    /**
     * Throws NullPointerException until setActivity has run, so DDSdk.onCreate must come before
     * anything that needs a context.
     */
    public Context getContext() {
        return mActivity.getApplicationContext();
    }
}
