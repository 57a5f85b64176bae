/*
 * Parses a record list response: data holds a list of RecordBean entries, each with a time, an
 * order id, an integer count and result, and a rule name. Neither the wrapper nor the entries
 * implement Serializable, and getters return fields as parsed, so a missing list is null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanGoldRecord extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("list")
        public List<RecordBean> list;

        public List<RecordBean> getList() {
            return list;
        }

        public void setList(List<RecordBean> list) {
            this.list = list;
        }
    }

    /**
     * num and result are ints, so a missing key and a real 0 read the same; orderId stays a
     * String, keeping any leading zeros or non-digit characters.
     */
    public static class RecordBean {

        /**
         * create_time is read as a long; 0 when absent.
         */
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("order_id")
        public String orderId;
        @SerializedName("num")
        public int num;
        @SerializedName("result")
        public int result;
        @SerializedName("rule_name")
        public String ruleName;

        public long getCreateTime() {
            return createTime;
        }

        public int getNum() {
            return num;
        }

        public String getOrderId() {
            return orderId;
        }

        public int getResult() {
            return result;
        }

        public String getRuleName() {
            return ruleName;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setRuleName(String ruleName) {
            this.ruleName = ruleName;
        }
    }

}
