/*
 * Holds a response with an amount, a gold value, a content text, a numeric status and a status
 * name. The string getters turn null into an empty string, so callers can display or concatenate
 * them without null checks, while the public fields still hold null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanStrategyAddGold extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * amount and gold are strings, so callers must parse them for any arithmetic; no numeric
         * conversion happens here.
         */
        @SerializedName("amount")
        public String amount;
        @SerializedName("gold")
        public String gold;
        @SerializedName("content")
        public String content;
        @SerializedName("status")
        public int status;

        @SerializedName("status_name")
        public String status_name;

        /**
         * If the JSON had no "amount" key, amount is null and this returns "". For example,
         * "Amount: " + getAmount() gives "Amount: " rather than "Amount: null".
         */
        public String getAmount() {
            return amount == null ? "" : amount;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getGold() {
            return gold == null ? "" : gold;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name == null ? "" : status_name;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGold(String gold) {
            this.gold = gold;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Setters store null as given; only the getters apply the empty-string fallback.
         */
        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }
    }
}
