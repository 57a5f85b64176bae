/*
 * Adds to the shared envelope a data object with a list of BeanMySelfFunction entries and an int
 * layout version, both filled by Gson.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The function grid of the "mine" page and the version of its layout.
 */
public class JBeanActionList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanMySelfFunction> list;
        /**
         * A missing modular_version key leaves this at 0.
         */
        @SerializedName("modular_version")
        public int modularVersion;

        public List<BeanMySelfFunction> getList() {
            return list;
        }

        public int getModularVersion() {
            return modularVersion;
        }
    }
}
