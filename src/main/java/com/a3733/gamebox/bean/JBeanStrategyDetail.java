/*
 * Holds a parsed response whose "data" object pairs one StrategyDetail under "info" with a list of
 * JBeanStrategyList.StrategyBean under "list". The nested classes carry no @SerializedName, so
 * Gson matches JSON keys to the field names exactly, and renaming a field changes which key is
 * read.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanStrategyDetail extends JBeanBase {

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
         * Without an annotation Gson uses the field name itself, so the JSON keys here must be
         * literally "info" and "list".
         */
        public StrategyDetail info;
        public List<JBeanStrategyList.StrategyBean> list;

        public StrategyDetail getInfo() {
            return info;
        }

        public List<JBeanStrategyList.StrategyBean> getList() {
            // Unlike the empty-list fallback in JBeanStrategyCpsDetail, this returns the field as
            // it is, so a missing "list" gives null.
            return list;
        }

        public void setInfo(StrategyDetail info) {
            this.info = info;
        }

        public void setList(List<JBeanStrategyList.StrategyBean> list) {
            this.list = list;
        }
    }

    public static class StrategyDetail implements Serializable {

        public String content;
        /**
         * These primitive longs stay 0 when their keys are absent, so a 0 cannot be told apart
         * from a missing value.
         */
        public long id;
        public long newstime;
        public long onclick;
        public String title;

        public String getContent() {
            return content;
        }

        public long getId() {
            return id;
        }

        public long getNewstime() {
            return newstime;
        }

        public long getOnclick() {
            return onclick;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewstime(long newstime) {
            this.newstime = newstime;
        }

        public void setOnclick(long onclick) {
            this.onclick = onclick;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
