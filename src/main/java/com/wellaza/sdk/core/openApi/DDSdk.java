/*
 * Fixes the order of each job and leaves the channel-specific work to the protected dd hooks. init
 * first sets up the channel's support methods, then publishes the channel's config reader to
 * DDSDKCore, and only then starts channel init. login wraps the game's callback so that
 * ddDoAfterLogin runs before the game hears of success, while pay, logout and exit pass straight
 * through. onCreate must come before any call that needs DDSDKCore's activity or context.
 */
package com.wellaza.sdk.core.openApi;

import android.app.Activity;
import android.content.Intent;

import com.wellaza.sdk.core.DDSDKCore;
import com.wellaza.sdk.core.callback.SDKInternalCallBack;
import com.wellaza.sdk.core.config.ConfigReader;
import com.wellaza.sdk.core.param.BaseLoginParams;
import com.wellaza.sdk.core.param.OrderParams;

import java.util.HashMap;

/**
 * The base of a channel adapter. A game calls the public methods; each hands on to the channel's dd… hook.
 */
public abstract class DDSdk {

    public enum UserInfoType {
        CREATE_ROLE, ENTER_GAME, LEVEL_UP
    }

    public abstract int getChannelId();

    public abstract String getVersion();

    public abstract String ddGetChannelName();

    public abstract boolean hasLogin();

    public abstract boolean channelHasExistView();

    public abstract ConfigReader getConfigReader();

    public abstract void ddSubmitUserInfo(UserInfoType userInfoType, UserInfo userInfo, SDKInterface.CompleteCallBack completeCallBack);

    protected abstract void ddInit(SDKInterface.InitCallBack initCallBack);

    protected abstract void ddLogin(SDKInternalCallBack.LoginCallBack loginCallBack);

    protected abstract void ddPay(OrderParams orderParams, String msg, SDKInterface.PayCallBack payCallBack);

    protected abstract HashMap<String, String> ddPayExtr();

    protected abstract void ddDoAfterLogin();

    protected abstract void ddLogOut(SDKInterface.LogoutCallBack logoutCallBack);

    protected abstract void ddExit(SDKInterface.ExitCallBack exitCallBack);

    protected abstract void ddInitSupportMethods();

    public void init(SDKInterface.InitCallBack initCallBack) {
        ddInitSupportMethods();
        // Set before ddInit, so during the init hook DDSDKCore.mConfigReader already holds this
        // channel's reader.
        DDSDKCore.getInstance().mConfigReader = getConfigReader();
        ddInit(initCallBack);
    }

    public void login(final SDKInternalCallBack.LoginCallBack loginCallBack) {
        ddLogin(new SDKInternalCallBack.LoginCallBack() {

            @Override
            public void succeed(BaseLoginParams loginParams, String msg) {
                // Runs before the game's callback, so the channel's post-login step is finished by
                // the time the game sees success; a failed login skips it.
                ddDoAfterLogin();
                loginCallBack.succeed(loginParams, msg);
            }

            @Override
            public void failed(String msg) {
                loginCallBack.failed(msg);
            }
        });
    }

    public void pay(OrderParams orderParams, String msg, SDKInterface.PayCallBack payCallBack) {
        ddPay(orderParams, msg, payCallBack);
    }

    public void logout(SDKInterface.LogoutCallBack logoutCallBack) {
        ddLogOut(logoutCallBack);
    }

    public void exit(SDKInterface.ExitCallBack exitCallBack) {
        ddExit(exitCallBack);
    }

    /**
     * Only stores the activity; DDSDKCore.getContext fails until this has run.
     */
    public void onCreate(Activity activity) {
        DDSDKCore.getInstance().setActivity(activity);
    }

    public void onResume(Activity activity, SDKInterface.CompleteCallBack completeCallBack) {
        // The base does no channel work here and answers at once; onPause, onDestroy and
        // onActivityResult behave the same way.
        completeCallBack.onComplete();
    }

    public void onPause(Activity activity, SDKInterface.CompleteCallBack completeCallBack) {
        completeCallBack.onComplete();
    }

    public void onDestroy(Activity activity, SDKInterface.CompleteCallBack completeCallBack) {
        completeCallBack.onComplete();
    }

    /**
     * A back press is treated as an exit request, so it reaches the channel's ddExit hook with the
     * same callback.
     */
    public void onBackPressed(SDKInterface.ExitCallBack exitCallBack) {
        exit(exitCallBack);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, SDKInterface.CompleteCallBack completeCallBack) {
        completeCallBack.onComplete();
    }
}
