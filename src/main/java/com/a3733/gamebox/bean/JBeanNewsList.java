/*
 * Gson maps the reply's data.list onto BeanNews items for a news list; either level is null if the
 * reply leaves its key out.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanNewsList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanNews> list;

        public List<BeanNews> getList() {
            return list;
        }
    }
}
