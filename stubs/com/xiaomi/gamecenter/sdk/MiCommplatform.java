package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.UUID;

/**
 * Stand-in for the Xiaomi game SDK, which is not on Maven Central.
 * Each call logs what it was handed; pay always answers unpaid (-18003).
 */
public class MiCommplatform {

    private static final String TAG = "MiCommplatform";
    private static final MiCommplatform INSTANCE = new MiCommplatform();

    private MiAppInfo mAppInfo;

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    public static void Init(Context context, MiAppInfo appInfo, OnInitProcessListener listener) {
        Log.d(TAG, "Init " + appInfo);
        INSTANCE.mAppInfo = appInfo;
        listener.finishInitProcess(new ArrayList<String>(), 0);
    }

    public void miLogin(Activity activity, OnLoginProcessListener listener) {
        // Here the uid and session are random and login succeeds at once, while the Xiaomi SDK
        // signs the player into a Xiaomi account through its own screens.
        MiAccountInfo account = new MiAccountInfo(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        Log.d(TAG, "miLogin for " + mAppInfo + ": uid=" + account.getUid() + ", session=" + account.getSessionId());
        listener.finishLoginProcess(0, account);
    }

    public void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
        Log.d(TAG, "miUniPay " + buyInfo);
        listener.finishPayProcess(-18003);
    }

    public void miAppExit(Activity activity, OnExitListner listener) {
        Log.d(TAG, "miAppExit");
        listener.onExit(10001);
    }

    public void submitRoleData(Activity activity, RoleData data) {
        Log.d(TAG, "submitRoleData " + data);
    }

    public void onMainActivityCreate(Activity activity) {
        Log.d(TAG, "onMainActivityCreate " + activity);
    }

    public void onMainActivityDestory() {
        Log.d(TAG, "onMainActivityDestory");
    }
}
