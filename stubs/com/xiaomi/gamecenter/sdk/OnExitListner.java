package com.xiaomi.gamecenter.sdk;

/** Stand-in for the Xiaomi game SDK's listener. */
public interface OnExitListner {

    void onExit(int code);
}
