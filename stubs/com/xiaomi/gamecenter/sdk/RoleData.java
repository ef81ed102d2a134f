/*
 * Keeps role fields in insertion order; toString lists them as set, each key once.
 */
package com.xiaomi.gamecenter.sdk;

import java.util.LinkedHashMap;

/**
 * Stand-in for the Xiaomi game SDK, which is not on Maven Central.
 */
public class RoleData {

    private final LinkedHashMap<String, String> mData = new LinkedHashMap<String, String>();

    public void setLevel(String level) {
        mData.put("level", level);
    }

    public void setRoleId(String roleId) {
        mData.put("roleId", roleId);
    }

    public void setRoleName(String roleName) {
        mData.put("roleName", roleName);
    }

    public void setServerId(String serverId) {
        mData.put("serverId", serverId);
    }

    public void setServerName(String serverName) {
        mData.put("serverName", serverName);
    }

    public void setZoneId(String zoneId) {
        mData.put("zoneId", zoneId);
    }

    public void setZoneName(String zoneName) {
        mData.put("zoneName", zoneName);
    }

    @Override
    public String toString() {
        return "RoleData" + mData;
    }
}
