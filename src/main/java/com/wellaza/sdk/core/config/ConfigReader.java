/*
 * Parses the JSON config once, in the constructor, and hands each of its three sections to an
 * abstract hook that a channel subclass implements to turn that section into a key-to-Param map.
 * The init and pay maps are kept for the getters, but the login map is built and then dropped. The
 * hooks run from this constructor, so inside them the subclass's own field initializers have not
 * run yet.
 */
package com.wellaza.sdk.core.config;

import android.content.Context;

import com.wellaza.sdk.core.param.Param;
import com.wellaza.sdk.core.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads assets/ddsdk_config.json and hands its init, login and pay sections to the channel's hooks.
 * A section that cannot be read is logged and left empty.
 */
public abstract class ConfigReader {

    private static final String TAG = ConfigReader.class.getSimpleName();

    private interface Section {
        HashMap<String, Param> read(JSONObject json) throws JSONException;
    }

    private final HashMap<String, Param> mInitConfig;
    private final HashMap<String, Param> mPayConfig;

    public ConfigReader(Context context) {
        // Starts as an empty object so that a failed file read still lets all three section
        // lookups run, each then ending in an empty map.
        JSONObject config = new JSONObject();
        try {
            config = new JSONObject(readConfig(context));
        } catch (IOException | JSONException e) {
            LogUtil.d(TAG, "ddsdk_config.json not read: " + e);
        }
        mInitConfig = read(config, "init", this::readChannelInitParams);
        read(config, "login", this::readChannelLoginParams);
        mPayConfig = read(config, "pay", this::readChannelPayParams);
    }

    /**
     * Protected and overridable so that a test can supply the JSON text directly instead of
     * reading the asset, as DDProxyTest does.
     */
    protected String readConfig(Context context) throws IOException {
        try (InputStream in = context.getAssets().open("ddsdk_config.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * A missing section key, a value that is not an object, or a JSONException thrown by the hook
     * each give a fresh empty map, so the getters return null only if a hook itself returns null.
     */
    private HashMap<String, Param> read(JSONObject config, String name, Section section) {
        try {
            return section.read(config.getJSONObject(name));
        } catch (JSONException e) {
            LogUtil.d(TAG, name + " config not read: " + e);
            return new HashMap<String, Param>();
        }
    }

    protected abstract HashMap<String, Param> readChannelInitParams(JSONObject initJson) throws JSONException;

    protected abstract HashMap<String, Param> readChannelLoginParams(JSONObject loginJson) throws JSONException;

    protected abstract HashMap<String, Param> readChannelPayParams(JSONObject payJson) throws JSONException;

    public HashMap<String, Param> getInitConfig() {
        return mInitConfig;
    }

    public HashMap<String, Param> getPayConfig() {
        return mPayConfig;
    }
}
