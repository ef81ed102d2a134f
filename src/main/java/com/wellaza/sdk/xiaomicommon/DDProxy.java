/*
 * Connects the DDSdk channel contract to MiCommplatform. Init, login, pay, role submission, exit
 * and activity lifecycle calls each go to the matching MiCommplatform call, and the listener's
 * result code is turned back into the DDSdk callback. Init, login, pay, logout and exit run their
 * work through ThreadUtils.runOnUiThread, so their callbacks arrive later, not on return. Init
 * needs the app id and key that xiaomiConfigReader parsed. Login parks its callback in
 * mLoginCallBack, and the shared loginProcessListener reads it when the channel reports back.
 */
package com.wellaza.sdk.xiaomicommon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.wellaza.sdk.core.DDSDKCore;
import com.wellaza.sdk.core.callback.SDKInternalCallBack;
import com.wellaza.sdk.core.config.ConfigReader;
import com.wellaza.sdk.core.openApi.DDSdk;
import com.wellaza.sdk.core.openApi.SDKInterface;
import com.wellaza.sdk.core.openApi.UserInfo;
import com.wellaza.sdk.core.param.OrderParams;
import com.wellaza.sdk.core.param.Param;
import com.wellaza.sdk.core.util.LogUtil;
import com.wellaza.sdk.core.util.ThreadUtils;
import com.wellaza.sdk.xiaomicommon.params.LoginParam;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnInitProcessListener;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.RoleData;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.HashMap;
import java.util.List;

public class DDProxy extends DDSdk {

    private static final String TAG = DDProxy.class.getSimpleName();
    private static final String CHANNEL_NAME = "xiaomi";
    private static final int CHANNEL_ID = 7;
    private static final String CHANNEL_VERSION = "1.0.0";
    private static final String successStr = "success";
    private static final String failStr = "";

    /**
     * Written by ddLogin and read by loginProcessListener. It holds only the latest caller, so a
     * second ddLogin before the first finishes replaces the callback that receives the result.
     */
    private SDKInternalCallBack.LoginCallBack mLoginCallBack;

    @Override
    public int getChannelId() {
        return CHANNEL_ID;
    }

    @Override
    public String getVersion() {
        return CHANNEL_VERSION;
    }

    @Override
    public String ddGetChannelName() {
        return CHANNEL_NAME;
    }

    /**
     * Returns true whatever the login state is; nothing here checks whether a login has completed.
     */
    @Override
    public boolean hasLogin() {
        return true;
    }

    @Override
    public boolean channelHasExistView() {
        return true;
    }

    /**
     * Uses the core's reader when one is set. Otherwise it builds a xiaomiConfigReader from the
     * core context, which is not stored back into the core, so each call in that state builds a
     * new one.
     */
    @Override
    public ConfigReader getConfigReader() {
        ConfigReader mConfigReader = DDSDKCore.getInstance().mConfigReader;

        if (mConfigReader == null) {
            mConfigReader = new xiaomiConfigReader(DDSDKCore.getInstance().getContext());

        }

        return mConfigReader;
    }

    @Override
    public void ddSubmitUserInfo(DDSdk.UserInfoType userInfoType, UserInfo userInfo, SDKInterface.CompleteCallBack completeCallBack) {
        RoleData data = new RoleData();
        data.setLevel(userInfo.getLv());
        data.setRoleId(userInfo.getRoleId());
        data.setRoleName(userInfo.getRoleName());
        data.setServerId(String.valueOf(userInfo.getZoneId()));
        data.setServerName(userInfo.getZoneName());
        data.setZoneId(String.valueOf(userInfo.getZoneId()));
        data.setZoneName(userInfo.getZoneName());

        MiCommplatform.getInstance().submitRoleData(DDSDKCore.getInstance().getActivity(),data);
        completeCallBack.onComplete();
    }

    @Override
    protected void ddInit(final SDKInterface.InitCallBack initCallBack) {
        LogUtil.d(TAG,"PROXY DDInit");
        HashMap<String, Param> initParam = getConfigReader().getInitConfig();
        // If either key is missing from the init config, get returns null and this line throws
        // NullPointerException before anything is posted.
        final String miAppId = initParam.get(xiaomiConfigReader.CHANNEL_APP_ID).getStringValue();
        final String miAppKey = initParam.get(xiaomiConfigReader.CHANNEL_APP_KEY).getStringValue();

        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                MiAppInfo appInfo = new MiAppInfo();
                appInfo.setAppId(miAppId);
                appInfo.setAppKey(miAppKey);
                MiCommplatform.Init(DDSDKCore.getInstance().getContext(), appInfo, new OnInitProcessListener() {

                    @Override
                    public void finishInitProcess(List<String> loginMethod, int gameConfig) {
                        initCallBack.initSucceed("succeed");
                    }

                    @Override
                    public void onMiSplashEnd() {
                        LogUtil.d(TAG,"onMiSplashEnd");
                    }
                });

            }});

    }

    @Override
    protected void ddLogin(SDKInternalCallBack.LoginCallBack loginCallBack) {
        mLoginCallBack = loginCallBack;

        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MiCommplatform.getInstance().miLogin(DDSDKCore.getInstance().getActivity(), loginProcessListener);
            }

        });
    }

    @Override
    protected void ddPay(final OrderParams orderParams, final String msg, final SDKInterface.PayCallBack payCallBack) {

        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                getConfigReader().getPayConfig();

                MiBuyInfo online = new MiBuyInfo();
                online.setCpOrderId(orderParams.getOrderId());
                online.setCpUserInfo(orderParams.getGameExtra());

                // The price string is in hundredths of the unit miUniPay takes. A non-numeric
                // value throws NumberFormatException here, inside the UI-thread Runnable.
                int price = Integer.valueOf(orderParams.getPrice());

                // the channel only accepts whole yuan amounts
                // Example: 650 leaves 50, so the order fails here before any channel call. 600
                // leaves 0 and passes.
                if(price % 100 > 0) {
                    LogUtil.v("suiyi", "订单价格错误, " + orderParams.getPrice());

                    payCallBack.failed("购买失败, 价格有误：" + orderParams.getPrice());

                    return;
                }

                // Example: a price of 600 becomes an amount of 6.
                online.setAmount(price / 100);

                // Role and account details travel as string extras alongside the order.
                Bundle mBundle = new Bundle();
                mBundle.putString("balance", orderParams.getBalance());
                mBundle.putString("vip", orderParams.getVip());
                mBundle.putString("lv", orderParams.getLv());
                mBundle.putString("partyName", orderParams.getPartyName());
                mBundle.putString("roleName", orderParams.getRoleName());
                mBundle.putString("roleId", orderParams.getRoleId());
                mBundle.putString("serverName", orderParams.getServerName());
                online.setExtraInfo(mBundle);

                MiCommplatform.getInstance().miUniPay(DDSDKCore.getInstance().getActivity(),
                        online, new OnPayProcessListener() {

                            @Override
                            public void finishPayProcess(int code) {
                                switch (code) {
                                    case 0: // 购买成功
                                        payCallBack.succeed(orderParams.getOrderId(),failStr);
                                        break;
                                    case -18004: // 取消购买
                                    case -12:
                                        payCallBack.failed("取消购买");
                                        break;
                                    case -18003:
                                        payCallBack.failed("购买失败");
                                        break;
                                    case -18006: // 操作正在进行中
                                        payCallBack.failed("操作正在进行中");
                                        break;

                                    default:
                                        payCallBack.failed(String.format("购买失败:(%d)",code));
                                        break;
                                }

                            }
                        });
            }

        });
    }

    @Override
    protected HashMap<String,String> ddPayExtr() {
        return new HashMap<String, String>();
    }

    @Override
    protected void ddDoAfterLogin() {
    }

    @Override
    protected void ddLogOut(final SDKInterface.LogoutCallBack logoutCallBack) {
        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                logoutCallBack.succeed();
            }

        });

    }

    @Override
    protected void ddExit(final SDKInterface.ExitCallBack exitCallBack) {
        ThreadUtils.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                MiCommplatform.getInstance().miAppExit(DDSDKCore.getInstance().getActivity(),
                        new OnExitListner() {

                            @Override
                            public void onExit(int code) {
                                // 10001: the player confirmed exit in the channel's dialog
                                if(code == 10001) {
                                    exitCallBack.onChannelHasExitView();
                                }
                            }

                        });

            }

        });
    }

    @Override
    protected void ddInitSupportMethods() {
    }

    /**
     * One listener is shared by every ddLogin. Code 0 builds a LoginParam from the account's uid
     * and session id. Code -102 and any unlisted code produce the same 登录失败 text followed by the
     * code.
     */
    private OnLoginProcessListener loginProcessListener = new OnLoginProcessListener() {

        @Override
        public void finishLoginProcess(int code, MiAccountInfo userInfo) {
            switch (code) {
                case 0:
                    String uid = userInfo.getUid();
                    String session = userInfo.getSessionId();

                    LoginParam loginParam = new LoginParam();
                    loginParam.setBasicParams(uid,session);

                    mLoginCallBack.succeed(loginParam,successStr);
                    break;
                case -18006:
                    mLoginCallBack.failed("登录操作正在进行中");
                    break;
                case -102:
                    mLoginCallBack.failed("登录失败 code : " + code);
                    break;
                case -12:
                    mLoginCallBack.failed("取消登录 code : " + code);
                    break;
                default:
                    mLoginCallBack.failed("登录失败 code : " + code);
                    break;
            }
        }
    };

    @Override
    public void onCreate(Activity activity) {
        MiCommplatform.getInstance().onMainActivityCreate(activity);

        super.onCreate(activity);
    }

    /**
     * onResume, onPause, onBackPressed and onActivityResult only delegate to DDSdk; among these
     * lifecycle overrides, only onCreate and onDestroy add channel calls.
     */
    @Override
    public void onResume(Activity activity, SDKInterface.CompleteCallBack completeCallBack) {
        super.onResume(activity, completeCallBack);
    }

    @Override
    public void onPause(Activity activity, SDKInterface.CompleteCallBack completeCallBack) {
        super.onPause(activity, completeCallBack);
    }

    @Override
    public void onDestroy(Activity activity, SDKInterface.CompleteCallBack completeCallBack) {
        MiCommplatform.getInstance().onMainActivityDestory();

        super.onDestroy(activity, completeCallBack);
    }

    @Override
    public void onBackPressed(SDKInterface.ExitCallBack exitCallBack) {
        super.onBackPressed(exitCallBack);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, SDKInterface.CompleteCallBack completeCallBack) {
        super.onActivityResult(requestCode, resultCode, data, completeCallBack);
    }

}
