package com.wellaza.sdk.core.param;

/**
 * One value of a channel's config, read under its key. The flag is the channel's own; nothing in the core reads it.
 */
public class Param {

    private final String mValue;

    public Param(String key, String value, boolean flag) {
        mValue = value;
    }

    public String getStringValue() {
        return mValue;
    }
}
