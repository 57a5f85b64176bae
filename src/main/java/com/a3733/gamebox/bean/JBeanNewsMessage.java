/*
 * Holds a news-message response. data carries the main list of BeanNewsMessage items plus a
 * separate hot section with its own title and its own list of BeanNewsMessageHot items. The
 * wrapper and DataBean are both Serializable, each with a fixed serial id.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanNewsMessage extends JBeanBase implements Serializable {

    public static final long serialVersionUID = -7304377522499032965L;

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = 6423558217817619749L;

        /**
         * These JSON keys are camelCase, so the annotation strings must keep that exact casing to
         * match.
         */
        @SerializedName("hotTitle")
        public String hotTitle;
        /**
         * The main list and the hot list are read independently, so either may be null while the
         * other is filled.
         */
        @SerializedName("list")
        public List<BeanNewsMessage> list;
        @SerializedName("hotList")
        public List<BeanNewsMessageHot> hotList;

        public List<BeanNewsMessageHot> getHotList() {
            return hotList;
        }

        public String getHotTitle() {
            return hotTitle;
        }

        public List<BeanNewsMessage> getList() {
            return list;
        }

        public void setHotList(List<BeanNewsMessageHot> hotList) {
            this.hotList = hotList;
        }

        public void setHotTitle(String hotTitle) {
            this.hotTitle = hotTitle;
        }

        public void setList(List<BeanNewsMessage> list) {
            this.list = list;
        }

    }
}
