package com.wellaza.sdk.core.param;

import java.util.HashMap;

/**
 * A login's result as a game reads it: uid and session, then the channel's extra params.
 */
public abstract class BaseLoginParams {

    private String mUid;
    private String mSession;

    public void setBasicParams(String uid, String session) {
        mUid = uid;
        mSession = session;
    }

    protected abstract HashMap<String, String> addExtraParams(HashMap<String, String> hashMap);

    public HashMap<String, String> getParams() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("uid", mUid);
        hashMap.put("session", mSession);
        return addExtraParams(hashMap);
    }
}
