/*
 * Supplies the channel-specific part of config parsing by turning the init, login and pay JSON
 * objects it receives into maps of Param keyed by name. Init requires both app id and key, login
 * takes nothing, and pay takes appid. getString throws JSONException when a required key is
 * absent, so a config missing any of them fails at parse time.
 */
package com.wellaza.sdk.xiaomicommon;

import android.content.Context;

import com.wellaza.sdk.core.config.ConfigReader;
import com.wellaza.sdk.core.param.Param;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class xiaomiConfigReader extends ConfigReader {

    public xiaomiConfigReader(Context context) {
        super(context);
    }

    /**
     * DDProxy.ddInit looks up the init map by these same constants, so renaming a key here changes
     * which JSON field is read and which map entry is fetched.
     */
    public static final String CHANNEL_APP_ID = "xiaomi_appid";

    public static final String CHANNEL_APP_KEY = "xiaomi_apikey";

    @Override
    protected HashMap<String, Param> readChannelInitParams(JSONObject initJson) throws JSONException {
        HashMap<String, Param> hashMap = new HashMap<String, Param>();
        hashMap.put(CHANNEL_APP_KEY, new Param(CHANNEL_APP_KEY, initJson.getString(CHANNEL_APP_KEY), true));
        hashMap.put(CHANNEL_APP_ID, new Param(CHANNEL_APP_ID, initJson.getString(CHANNEL_APP_ID), true));

        return hashMap;
    }

    @Override
    protected HashMap<String, Param> readChannelLoginParams(JSONObject loginJson) throws JSONException {
        return new HashMap<String, Param>();
    }

    @Override
    protected HashMap<String, Param> readChannelPayParams(JSONObject payJson) throws JSONException {
        HashMap<String, Param> hashMap = new HashMap<String, Param>();
        hashMap.put("appid", new Param("appid", payJson.getString("appid"), false));

        return hashMap;
    }


}
