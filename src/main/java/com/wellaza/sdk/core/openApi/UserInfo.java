/*
 * Mutable holder that a game fills and passes to ddSubmitUserInfo; any field left unset stays
 * null, or 0 for zoneId.
 */
package com.wellaza.sdk.core.openApi;

/**
 * A game's role, as it submits it to the channel.
 */
public class UserInfo {

    private String lv;
    private String roleId;
    private String roleName;
    private String zoneName;
    /**
     * The only numeric field. DDProxyTest expects it to reach the channel as text under both
     * serverId and zoneId, with zoneName likewise used for both serverName and zoneName.
     */
    private int zoneId;

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }
}
