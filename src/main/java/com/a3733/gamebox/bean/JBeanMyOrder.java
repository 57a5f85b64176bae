/*
 * Models an order-list response in which data.list holds one BeanMyOrderList per order. Each order
 * is a flat set of Gson-mapped fields covering ids, amounts, pay mode and URL, product titles,
 * status codes and timestamps. The classes do no conversion: money stays in the string form the
 * JSON gives, and statuses stay as raw ints. The outer class and both nested classes implement
 * Serializable. Gson fills the List with an ArrayList, so the object graph holds only strings,
 * primitives and a serializable list.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanMyOrder extends JBeanBase implements Serializable {

    /**
     * Null when the response has no "data" object, so check it before reading list.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Null rather than empty when the key is absent.
         */
        @SerializedName("list")
        public List<BeanMyOrderList> list;

        public List<BeanMyOrderList> getList() {
            return list;
        }

        public void setList(List<BeanMyOrderList> list) {
            this.list = list;
        }

    }

    /**
     * Only Java defaults apply: absent ints and longs read as 0 and absent strings as null. A
     * status or time of 0 may therefore mean the key was missing.
     */
    public static class BeanMyOrderList implements Serializable {
        /**
         * Kept as a String, so order ids are compared as text. A numeric JSON id is still
         * accepted, because Gson's String adapter reads a number as its text.
         */
        @SerializedName("order_id")
        public String orderId;
        /**
         * The money values (amount, original_price, discount_price, refund_amount) are strings, so
         * any arithmetic needs parsing first.
         */
        @SerializedName("amount")
        public String amount;
        /**
         * Int fields accept a JSON number or a quoted integer. Any other text makes Gson throw,
         * and the whole response fails to parse.
         */
        @SerializedName("xh_id")
        public int xhId;
        @SerializedName("status")
        public int status;
        @SerializedName("titlepic")
        public String titlepic;
        @SerializedName("titleimg")
        public String titleimg;
        @SerializedName("attach")
        public String attach;
        @SerializedName("mem_id")
        public int memId;
        /**
         * Unlike app_id and mem_id, this id is a String, so compare it with equals rather than ==.
         */
        @SerializedName("game_id")
        public String gameId;
        @SerializedName("coupon_record_id")
        public int couponRecordId;
        @SerializedName("pay_mode")
        public int payMode;
        /**
         * Stored as given; nothing here checks that it is a well-formed URL.
         */
        @SerializedName("pay_url")
        public String payUrl;
        /**
         * Timestamps (update_time, create_time, pay_time) are long, so values above 2,147,483,647
         * fit without overflow. The class does not fix their unit.
         */
        @SerializedName("update_time")
        public long updateTime;
        @SerializedName("productname")
        public String productname;
        @SerializedName("original_price")
        public String originalPrice;
        @SerializedName("discount_price")
        public String discountPrice;
        @SerializedName("title")
        public String title;
        @SerializedName("subtitle")
        public String subtitle;
        @SerializedName("app_id")
        public int appId;
        @SerializedName("refund_amount")
        public String refundAmount;
        @SerializedName("payway")
        public String payway;
        /**
         * closed, delstatus and refund_status are separate ints, and nothing here ties them to
         * status, so a reader must check each one it depends on.
         */
        @SerializedName("closed")
        public int closed;
        @SerializedName("delstatus")
        public int delstatus;
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("refund_status")
        public int refundStatus;
        @SerializedName("pay_time")
        public long payTime;

        /**
         * Accessors return and assign the public fields directly with no copying or checks, so
         * field access and getters give identical results.
         */
        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getXhId() {
            return xhId;
        }

        public void setXhId(int xhId) {
            this.xhId = xhId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public String getAttach() {
            return attach;
        }

        public void setAttach(String attach) {
            this.attach = attach;
        }

        public int getMemId() {
            return memId;
        }

        public void setMemId(int memId) {
            this.memId = memId;
        }

        public String getGameId() {
            return gameId;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public int getCouponRecordId() {
            return couponRecordId;
        }

        public void setCouponRecordId(int couponRecordId) {
            this.couponRecordId = couponRecordId;
        }

        public int getPayMode() {
            return payMode;
        }

        public void setPayMode(int payMode) {
            this.payMode = payMode;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getProductname() {
            return productname;
        }

        public void setProductname(String productname) {
            this.productname = productname;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(String refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getPayway() {
            return payway;
        }

        public void setPayway(String payway) {
            this.payway = payway;
        }

        public int getClosed() {
            return closed;
        }

        public void setClosed(int closed) {
            this.closed = closed;
        }

        public int getDelstatus() {
            return delstatus;
        }

        public void setDelstatus(int delstatus) {
            this.delstatus = delstatus;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }


    }
}
