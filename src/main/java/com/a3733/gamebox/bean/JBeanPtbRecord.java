/*
 * Gson parses the reply into data, whose list holds RecordBean rows. RecordBean sits at the outer
 * level, so it is JBeanPtbRecord.RecordBean, a type separate from the row class of the same simple
 * name in JBeanPayRecord.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's platform-coin records, page by page.
 */
public class JBeanPtbRecord extends JBeanBase {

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
        @SerializedName("create_time")
        public long createTime;
        @SerializedName("status_str")
        public String statusStr;
        /**
         * info1 and info2 are two free-text fields kept as the reply sends them; nothing here
         * gives them a fixed meaning.
         */
        @SerializedName("info1")
        public String info1;
        @SerializedName("info2")
        public String info2;
        /**
         * ptb_cnt is a String, not a number; parse it before comparing or summing.
         */
        @SerializedName("ptb_cnt")
        public String ptbCnt;

        public String getOrderId() {
            return orderId;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public String getInfo1() {
            return info1;
        }

        public String getInfo2() {
            return info2;
        }

        public String getPtbCnt() {
            return ptbCnt;
        }
    }
}
