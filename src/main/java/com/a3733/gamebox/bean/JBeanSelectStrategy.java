package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The main games a user can pick to follow strategies of, page by page.
 */
public class JBeanSelectStrategy extends JBeanBase {

    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("list")
        public List<BeanStrategy> list;

        public List<BeanStrategy> getList() {
            return list;
        }
    }
}
