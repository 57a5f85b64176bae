/*
 * Gson maps data.list onto BeanUserInfo entries, one per fan; data or list is null when its key is
 * missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's fans, page by page.
 */
public class JBeanUserFollowed extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanUserInfo> list;

        public List<BeanUserInfo> getList() {
            return list;
        }
    }
}
