package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The page that takes the payment for a trade order.
 */
public class JBeanIxneLorPayUrl extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("pay_url")
        public String payUrl;

        public String getPayUrl() {
            return payUrl;
        }
    }
}
