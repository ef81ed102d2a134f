/*
 * Mutable holder for one purchase that a game fills and passes to DDSdk.pay; every field is a
 * string, and any field left unset stays null.
 */
package com.wellaza.sdk.core.param;

/**
 * A game's order. The price is in fen, as text.
 */
public class OrderParams {

    /**
     * The game's own id: the tests expect it to reach the channel as cpOrderId and to come back in
     * PayCallBack.succeed, for example "order-1".
     */
    private String orderId;
    /**
     * DDProxyTest expects "600" to reach the channel as amount=6, that is 600 / 100 whole yuan,
     * and "650" to be refused before the channel is called.
     */
    private String price;
    private String gameExtra;
    private String balance;
    private String vip;
    private String lv;
    private String partyName;
    private String roleName;
    /**
     * The tests expect this value to appear in the channel's pay request, as roleId=r1.
     */
    private String roleId;
    private String serverName;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGameExtra() {
        return gameExtra;
    }

    public void setGameExtra(String gameExtra) {
        this.gameExtra = gameExtra;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getLv() {
        return lv;
    }

    public void setLv(String lv) {
        this.lv = lv;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }
}
