/*
 * Gson target for a reply whose data object describes one order through mem_id, order_id, pay_url,
 * rmb, ss_id, status and xh_id. Fields are public and filled by key, and the accessors only pass
 * through to them. Neither class fixes a serialVersionUID, so Java serialization derives one from
 * the class shape.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanIxneLorCreateOrder extends JBeanBase implements Serializable {

    @SerializedName("data")
    public OrderBean data;

    public OrderBean getData() {
        return data;
    }

    public void setData(OrderBean data) {
        this.data = data;
    }

    public static class OrderBean implements Serializable {

        @SerializedName("mem_id")
        public int memId;

        /**
         * order_id and pay_url are kept as text, and Gson turns a numeric JSON value for them into
         * its string form rather than rejecting it.
         */
        @SerializedName("order_id")
        public String orderId;

        @SerializedName("pay_url")
        public String payUrl;

        @SerializedName("rmb")
        public String rmb;

        @SerializedName("ss_id")
        public String ssId;

        @SerializedName("status")
        public int status;

        /**
         * Parsed as an int, so a non-numeric xh_id makes Gson throw and the whole reply fails to
         * parse.
         */
        @SerializedName("xh_id")
        public int xhId;

        public int getMemId() {
            return memId;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public String getRmb() {
            return rmb;
        }

        public String getSsId() {
            return ssId;
        }

        public int getStatus() {
            return status;
        }

        public int getXhId() {
            return xhId;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public void setRmb(String rmb) {
            this.rmb = rmb;
        }

        public void setSsId(String ssId) {
            this.ssId = ssId;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setXhId(int xhId) {
            this.xhId = xhId;
        }
    }
}
