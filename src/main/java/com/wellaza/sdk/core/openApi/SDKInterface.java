/*
 * Groups the callback types through which the SDK answers the game; init, logout and exit declare
 * no failure method, so those jobs can only report one outcome.
 */
package com.wellaza.sdk.core.openApi;

/**
 * Callbacks through which the SDK answers a game.
 */
public interface SDKInterface {

    interface CompleteCallBack {
        void onComplete();
    }

    interface InitCallBack {
        void initSucceed(String msg);
    }

    interface PayCallBack {
        void succeed(String orderId, String msg);

        void failed(String msg);
    }

    interface LogoutCallBack {
        void succeed();
    }

    interface ExitCallBack {
        void onChannelHasExitView();
    }
}
