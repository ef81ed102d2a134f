/*
 * Checks DDProxy end to end under Robolectric. Each test drives one job as a game would, collects
 * the callback answers in events, and reads the channel's last log line to see what reached
 * MiCommplatform. Without a shadow, MiCommplatform answers with its fixed codes;
 * channelCodesMapToResults installs ShadowMiCommplatform, whose static code field sets what login,
 * pay and exit report, so each result branch can be reached. The class itself implements every
 * callback, so events records the answers from all jobs in call order.
 */
package com.wellaza.sdk.xiaomicommon;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.wellaza.sdk.core.DDSDKCore;
import com.wellaza.sdk.core.callback.SDKInternalCallBack;
import com.wellaza.sdk.core.config.ConfigReader;
import com.wellaza.sdk.core.openApi.*;
import com.wellaza.sdk.core.param.*;
import com.xiaomi.gamecenter.sdk.*;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowLog;

/**
 * DDProxy's jobs as a game calls them; ShadowMiCommplatform makes the channel answer other codes.
 */
@RunWith(RobolectricTestRunner.class)
public class DDProxyTest implements SDKInternalCallBack.LoginCallBack, SDKInterface.PayCallBack,
        SDKInterface.CompleteCallBack {

    @Implements(MiCommplatform.class)
    public static class ShadowMiCommplatform {
        /**
         * Static so that answer can set it without reaching the shadow instance.
         */
        static int code;

        @Implementation
        protected void miLogin(Activity activity, OnLoginProcessListener listener) {
            // Passes a null account, so the test feeds login only non-zero codes.
            listener.finishLoginProcess(code, null);
        }

        @Implementation
        protected void miUniPay(Activity activity, MiBuyInfo buyInfo, OnPayProcessListener listener) {
            listener.finishPayProcess(code);
        }

        @Implementation
        protected void miAppExit(Activity activity, OnExitListner listener) {
            listener.onExit(code);
        }
    }

    /**
     * Answers in arrival order. call clears it first; lifecyclePassesToChannelAndBase reads it
     * without call, so there it holds every answer since the test began.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * A fresh DDProxy for every test, since JUnit 4 creates a new test object for each test
     * method.
     */
    private final DDProxy sdk = new DDProxy();
    private Activity activity;
    private BaseLoginParams loginParams;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every test starts with onCreate done, so DDSDKCore already holds this activity.
        sdk.onCreate(activity);
    }

    /**
     * Clears events, runs the game step, then idles the main looper so that answers posted to the
     * UI thread are in before they are joined with commas, for example "complete,complete".
     */
    private String call(Runnable game) {
        events.clear();
        game.run();
        shadowOf(Looper.getMainLooper()).idle();
        return String.join(",", events);
    }

    /**
     * The code takes effect only in tests that install ShadowMiCommplatform; elsewhere
     * MiCommplatform's fixed codes apply.
     */
    private String answer(int code, Runnable game) {
        ShadowMiCommplatform.code = code;
        return call(game);
    }

    /**
     * Throws IndexOutOfBoundsException if nothing has been logged under the channel's tag yet.
     */
    private static String lastChannelLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("MiCommplatform");
        return logs.get(logs.size() - 1).msg;
    }

    /**
     * Uses a fixed order id "order-1" and role id "r1", so only the price in fen varies.
     */
    private static OrderParams order(String price) {
        OrderParams order = new OrderParams();
        order.setOrderId("order-1");
        order.setPrice(price);
        order.setRoleId("r1");
        return order;
    }

    @Test
    public void configReadsSectionsAndLeavesOutMissingKey() {
        // Overrides readConfig so the test needs no asset file. The init section carries no app
        // key, and the test expects that key to be absent from the map rather than stored.
        ConfigReader reader = new xiaomiConfigReader(activity) {
            @Override
            protected String readConfig(Context context) {
                return "{\"init\":{\"xiaomi_appid\":\"1\"},\"login\":{},\"pay\":{\"appid\":\"2\"}}";
            }
        };
        assertFalse(reader.getInitConfig().containsKey(xiaomiConfigReader.CHANNEL_APP_KEY));
        assertEquals("2", reader.getPayConfig().get("appid").getStringValue());
    }

    @Test
    public void initHandsConfigKeysToChannel() {
        // Expects one "succeed" answer and a channel log of the app id and key that init handed
        // over.
        assertEquals("succeed", call(() -> sdk.init(events::add)));
        assertEquals("Init MiAppInfo{appId=YOUR_XIAOMI_APPID, appKey=YOUR_XIAOMI_APIKEY}", lastChannelLog());
    }

    @Test
    public void loginGivesAccountUidAndSession() {
        assertEquals("login:success", call(() -> sdk.login(this)));
        // MiCommplatform makes a new random uid and session for each login, so the test compares
        // the logged pair with loginParams instead of fixed values.
        assertTrue(lastChannelLog().endsWith(": uid=" + loginParams.getParams().get("uid")
                + ", session=" + loginParams.getParams().get("session")));
    }

    @Test
    public void payTakesWholeYuanToChannelAndComesBackUnpaid() {
        // 650 fen is not a whole number of yuan, so the failure comes back without a pay call: the
        // channel's last log is still the onCreate line.
        assertEquals("failed:购买失败, 价格有误：650", call(() -> sdk.pay(order("650"), "", this)));
        assertTrue(lastChannelLog().startsWith("onMainActivityCreate"));
        // 600 fen reaches the channel as amount=6, and MiCommplatform's fixed pay code comes back
        // as a plain failure.
        assertEquals("failed:购买失败", call(() -> sdk.pay(order("600"), "", this)));
        assertTrue(lastChannelLog().startsWith("miUniPay MiBuyInfo{cpOrderId=order-1, cpUserInfo=null, amount=6,"));
        assertTrue(lastChannelLog().contains("roleId=r1"));
    }

    @Test
    public void submitRoleReachesChannelAndCompletes() {
        UserInfo role = new UserInfo();
        role.setLv("3");
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setZoneId(2);
        role.setZoneName("Zone 2");
        assertEquals("complete", call(() -> sdk.ddSubmitUserInfo(DDSdk.UserInfoType.CREATE_ROLE, role, this)));
        // The zone id and zone name each appear twice, once as the server field and once as the
        // zone field.
        assertEquals("submitRoleData RoleData{level=3, roleId=r1, roleName=Hero, serverId=2, serverName=Zone 2,"
                + " zoneId=2, zoneName=Zone 2}", lastChannelLog());
    }

    @Test
    public void logoutSucceeds() {
        assertEquals("logout", call(() -> sdk.logout(() -> events.add("logout"))));
    }

    @Test
    public void backPressExitsThroughChannelView() {
        // MiCommplatform's own exit code is expected to reach the game's callback once.
        assertEquals("exit", call(() -> sdk.onBackPressed(() -> events.add("exit"))));
    }

    @Test
    @Config(shadows = ShadowMiCommplatform.class, instrumentedPackages = "com.xiaomi.gamecenter.sdk")
    public void channelCodesMapToResults() {
        Runnable login = () -> sdk.login(this);
        // Login has four outcomes: -18006, -12, -102, and any other code, with 5 as an example of
        // the last; the last three include the code in the message.
        assertEquals("failed:登录操作正在进行中", answer(-18006, login));
        assertEquals("failed:取消登录 code : -12", answer(-12, login));
        assertEquals("failed:登录失败 code : -102", answer(-102, login));
        assertEquals("failed:登录失败 code : 5", answer(5, login));
        Runnable pay = () -> sdk.pay(order("600"), "", this);
        // Code 0 pays, returning the order id with an empty message; -18004 and -12 give the same
        // failure message.
        assertEquals("paid:order-1:", answer(0, pay));
        assertEquals("failed:取消购买", answer(-18004, pay));
        assertEquals("failed:取消购买", answer(-12, pay));
        assertEquals("failed:操作正在进行中", answer(-18006, pay));
        assertEquals("failed:购买失败:(-1)", answer(-1, pay));
        // With code 0, exit gives the game no answer at all, unlike MiCommplatform's own code in
        // backPressExitsThroughChannelView.
        assertEquals("", answer(0, () -> sdk.exit(() -> events.add("exit"))));
    }

    @Test
    public void lifecyclePassesToChannelAndBase() {
        // setUp's onCreate has already run, so the stored activity and the channel's create log
        // are checked without any call here.
        assertSame(activity, DDSDKCore.getInstance().getActivity());
        assertEquals("onMainActivityCreate " + activity, lastChannelLog());
        sdk.onResume(activity, this);
        sdk.onDestroy(activity, this);
        // events is checked without idling the looper, so both completions are expected before
        // these calls return.
        assertEquals("complete,complete", String.join(",", events));
        assertEquals("onMainActivityDestory", lastChannelLog());
    }

    @Override
    public void succeed(BaseLoginParams loginParams, String msg) {
        // Kept so that loginGivesAccountUidAndSession can compare it with the channel's log.
        this.loginParams = loginParams;
        events.add("login:" + msg);
    }

    @Override
    public void succeed(String orderId, String msg) {
        events.add("paid:" + orderId + ":" + msg);
    }

    @Override
    public void failed(String msg) {
        events.add("failed:" + msg);
    }

    @Override
    public void onComplete() {
        events.add("complete");
    }
}
