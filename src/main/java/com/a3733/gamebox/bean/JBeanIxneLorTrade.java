/*
 * Gson target for a reply whose data object holds an int count, a list of BeanIxneLorTrade items
 * and a BeanNotice. Gson fills each by key, and the accessors only pass them through.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanIxneLorTrade extends JBeanBase implements Serializable {

    public static final long serialVersionUID = 844592359573877748L;
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = -7134217114767665338L;

        /**
         * Read as sent and never checked against list.size(). A missing key leaves 0.
         */
        @SerializedName("count")
        public int count;

        @SerializedName("list")
        public List<BeanIxneLorTrade> list;

        /**
         * Null when no notice key is sent.
         */
        @SerializedName("notice")
        public BeanNotice notice;

        public int getCount() {
            return count;
        }

        public List<BeanIxneLorTrade> getList() {
            return list;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setList(List<BeanIxneLorTrade> list) {
            this.list = list;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }
    }
}
