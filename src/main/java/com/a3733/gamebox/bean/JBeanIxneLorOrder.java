/*
 * Gson parses a JSON reply whose data object holds a list of BeanIxneLorOrder; data or list is
 * null when its key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanIxneLorOrder extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanIxneLorOrder> list;

        public List<BeanIxneLorOrder> getList() {
            return list;
        }
    }
}
