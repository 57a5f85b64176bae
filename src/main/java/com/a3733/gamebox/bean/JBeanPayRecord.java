/*
 * Gson parses the reply into data, whose list holds RecordBean rows. RecordBean is nested in the
 * outer class rather than in DataBean, so code refers to it as JBeanPayRecord.RecordBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's payment records, page by page.
 */
public class JBeanPayRecord extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<RecordBean> list;

        public List<RecordBean> getList() {
            return list;
        }
    }

    public static class RecordBean {

        @SerializedName("order_id")
        public String orderId;
        /**
         * A missing create_time leaves 0.
         */
        @SerializedName("create_time")
        public long createTime;
        /**
         * The status arrives as a string, not as a numeric code.
         */
        @SerializedName("status_str")
        public String statusStr;
        @SerializedName("payway")
        public String payway;
        /**
         * The amount stays the String the reply sends, keeping its own formatting; parse it before
         * any arithmetic.
         */
        @SerializedName("amount")
        public String amount;

        public String getOrderId() {
            return orderId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getPayway() {
            return payway;
        }

        public String getAmount() {
            return amount;
        }
    }
}
