/*
 * Login parameters for this channel; addExtraParams returns the given map unchanged, adding
 * nothing.
 */
package com.wellaza.sdk.xiaomicommon.params;

import com.wellaza.sdk.core.param.BaseLoginParams;

import java.util.HashMap;

public class LoginParam extends BaseLoginParams {

    @Override
    protected HashMap<String, String> addExtraParams(HashMap<String, String> hashMap) {
        return hashMap;
    }
}
