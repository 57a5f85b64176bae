package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gift packs: the page of the list, and the hot ones shown above it.
 */
public class JBeanCardList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanCard> list;
        @SerializedName("hot_data")
        public List<BeanCard> hotData;

        public List<BeanCard> getList() {
            return list;
        }

        public List<BeanCard> getHotData() {
            return hotData;
        }
    }
}
