/*
 * Runs one scripted session against DDProxy under Robolectric and prints each answer instead of
 * asserting: create, init, login, submit a role, pay, log out, press back, destroy. The class is
 * its own login and pay callback; both interfaces declare failed(String), so one method serves
 * both. The main looper is drained after login and after the back press, so anything posted to the
 * main thread by then runs before the next step.
 */
package com.wellaza.sdk.example;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.wellaza.sdk.core.callback.SDKInternalCallBack;
import com.wellaza.sdk.core.openApi.DDSdk;
import com.wellaza.sdk.core.openApi.SDKInterface;
import com.wellaza.sdk.core.openApi.UserInfo;
import com.wellaza.sdk.core.param.BaseLoginParams;
import com.wellaza.sdk.core.param.OrderParams;
import com.wellaza.sdk.xiaomicommon.DDProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: a game's activity drives DDProxy and prints each answer. Run: mvn -B test -Dtest=ExampleGame
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleGame implements SDKInternalCallBack.LoginCallBack, SDKInterface.PayCallBack {

    @Test
    public void play() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DDProxy sdk = new DDProxy();
        // onCreate comes first, so DDSDKCore holds the activity before init and login run.
        sdk.onCreate(activity);
        sdk.init(msg -> System.out.println("init: " + msg));
        sdk.login(this);
        shadowOf(Looper.getMainLooper()).idle();

        UserInfo role = new UserInfo();
        // Only the zone id is set; the other role fields stay null.
        role.setZoneId(1);
        sdk.ddSubmitUserInfo(DDSdk.UserInfoType.ENTER_GAME, role, () -> System.out.println("role: submitted"));

        OrderParams order = new OrderParams();
        order.setOrderId("order-1");
        // 600 fen is six whole yuan; DDProxyTest shows that a price such as 650, which is not a
        // multiple of 100, is refused.
        order.setPrice("600");
        sdk.pay(order, "", this);

        sdk.logout(() -> System.out.println("logout: succeed"));
        sdk.onBackPressed(() -> System.out.println("exit: confirmed"));
        // Runs whatever pay, logout and the back press left queued on the main looper before
        // onDestroy.
        shadowOf(Looper.getMainLooper()).idle();
        sdk.onDestroy(activity, () -> System.out.println("destroyed"));
    }

    @Override
    public void succeed(BaseLoginParams loginParams, String msg) {
        System.out.println("login: " + msg + " " + loginParams.getParams());
    }

    @Override
    public void succeed(String orderId, String msg) {
        System.out.println("pay: paid " + orderId);
    }

    @Override
    public void failed(String msg) {
        System.out.println("failed: " + msg);
    }
}
