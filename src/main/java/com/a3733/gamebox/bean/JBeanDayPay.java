package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What the user paid in a game on one day, and the rebate that applies.
 */
public class JBeanDayPay extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("sum")
        public String sum;
        @SerializedName("rebate_content")
        public String rebateContent; // html

        public String getSum() {
            return sum;
        }

        public String getRebateContent() {
            return rebateContent;
        }
    }
}
