package com.xiaomi.gamecenter.sdk.entry;

/**
 * Stand-in for the Xiaomi game SDK, which is not on Maven Central.
 */
public class MiAppInfo {

    private String mAppId;
    private String mAppKey;

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setAppKey(String appKey) {
        mAppKey = appKey;
    }

    @Override
    public String toString() {
        return "MiAppInfo{appId=" + mAppId + ", appKey=" + mAppKey + "}";
    }
}
