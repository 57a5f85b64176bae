/*
 * Parses one page of experience records: data holds a list of RecordBean, each with a creation
 * time as a raw long, a rule name and an int amount.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's experience record, page by page.
 */
public class JBeanExpRecord extends JBeanBase {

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

    /**
     * RecordBean sits beside DataBean, not inside it, so it is named JBeanExpRecord.RecordBean.
     */
    public static class RecordBean {

        @SerializedName("create_time")
        public long createTime;
        @SerializedName("rule_name")
        public String ruleName;
        @SerializedName("num")
        public int num;

        public long getCreateTime() {
            return createTime;
        }

        public String getRuleName() {
            return ruleName;
        }

        public int getNum() {
            return num;
        }
    }
}
