/*
 * Holds a purchase's order fields and prints them all in toString.
 */
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Bundle;

/**
 * Stand-in for the Xiaomi game SDK, which is not on Maven Central.
 */
public class MiBuyInfo {

    private String mCpOrderId;
    private String mCpUserInfo;
    private int mAmount;
    private Bundle mExtraInfo;

    public void setCpOrderId(String cpOrderId) {
        mCpOrderId = cpOrderId;
    }

    public void setCpUserInfo(String cpUserInfo) {
        mCpUserInfo = cpUserInfo;
    }

    public void setAmount(int amount) {
        mAmount = amount;
    }

    public void setExtraInfo(Bundle extraInfo) {
        mExtraInfo = extraInfo;
    }

    @Override
    public String toString() {
        return "MiBuyInfo{cpOrderId=" + mCpOrderId + ", cpUserInfo=" + mCpUserInfo + ", amount=" + mAmount
                + ", extraInfo=" + mExtraInfo + "}";
    }
}
