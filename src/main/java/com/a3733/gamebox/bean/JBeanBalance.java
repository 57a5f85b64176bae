/*
 * Parses a balance refresh: the data object holds gold, ptb and coupon counts as ints, the svip
 * flag with its time, and a check-in flag.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user's balances after a refresh; AccountManager copies them onto the saved user.
 */
public class JBeanBalance extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("gold")
        public int gold;
        @SerializedName("ptb")
        public int ptb;
        @SerializedName("coupon")
        public int coupon;
        /**
         * The JSON key is_svip maps to the field svip, so the getter is isSvip.
         */
        @SerializedName("is_svip")
        public boolean svip;
        /**
         * svipTime is a raw long, and its unit is not set here.
         */
        @SerializedName("sviptime")
        public long svipTime;
        @SerializedName("clocked_in")
        public boolean clockedIn;

        public int getGold() {
            return gold;
        }

        public int getPtb() {
            return ptb;
        }

        public int getCoupon() {
            return coupon;
        }

        public boolean isSvip() {
            return svip;
        }

        public long getSvipTime() {
            return svipTime;
        }

        public boolean isClockedIn() {
            return clockedIn;
        }
    }
}
