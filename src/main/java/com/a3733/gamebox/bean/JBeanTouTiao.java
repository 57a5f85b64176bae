/*
 * Gson maps the reply's data.list onto BeanToutiao items; data and list are null when their keys
 * are absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanTouTiao extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanToutiao> list;

        public List<BeanToutiao> getList() {
            return list;
        }
    }
}
