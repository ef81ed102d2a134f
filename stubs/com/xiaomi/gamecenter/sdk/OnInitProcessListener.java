package com.xiaomi.gamecenter.sdk;

import java.util.List;

/** Stand-in for the Xiaomi game SDK's listener. */
public interface OnInitProcessListener {

    void finishInitProcess(List<String> loginMethod, int gameConfig);

    void onMiSplashEnd();
}
