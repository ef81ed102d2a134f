package com.wellaza.sdk.core.callback;

import com.wellaza.sdk.core.param.BaseLoginParams;

/**
 * Callbacks that a channel's hooks answer inside the core.
 */
public interface SDKInternalCallBack {

    interface LoginCallBack {
        void succeed(BaseLoginParams loginParams, String msg);

        void failed(String msg);
    }
}
