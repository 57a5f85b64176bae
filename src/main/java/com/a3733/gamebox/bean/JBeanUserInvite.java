/*
 * Gson parses the reply into data, whose list holds one DataItem per rewarding payment: the order,
 * when it was made, the money paid, the ptb counted, how it was paid, a status and a remark.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payments of invited users that earned the inviter a reward, page by page.
 */
public class JBeanUserInvite extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<DataItem> list;

        public List<DataItem> getList() {
            return list;
        }

        public static class DataItem {

            @SerializedName("order_id")
            public String orderId;
            /**
             * A missing create_time leaves 0.
             */
            @SerializedName("create_time")
            public long createTime;
            /**
             * money and ptb_cnt are Strings as sent; convert them before any arithmetic.
             */
            @SerializedName("money")
            public String money;
            @SerializedName("ptb_cnt")
            public String ptbCnt;
            /**
             * payway and pay_type are separate keys, both kept as text.
             */
            @SerializedName("payway")
            public String payway;
            @SerializedName("pay_type")
            public String payType;
            /**
             * Raw int with no named values here; a missing key reads as 0.
             */
            @SerializedName("status")
            public int status;
            /**
             * Optional free text, null when the reply omits it.
             */
            @SerializedName("remark")
            public String remark;

            public String getOrderId() {
                return orderId;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getMoney() {
                return money;
            }

            public String getPtbCnt() {
                return ptbCnt;
            }

            public String getPayway() {
                return payway;
            }

            public String getPayType() {
                return payType;
            }

            public int getStatus() {
                return status;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
