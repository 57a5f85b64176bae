package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Whether the user has already received the first-time coupon pack.
 */
public class JBeanCouponFisrtReceive extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("is_receive")
        public boolean isReceive;

        public boolean isIsReceive() {
            return isReceive;
        }
    }
}
