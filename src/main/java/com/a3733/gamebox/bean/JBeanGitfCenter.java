/*
 * Wraps the shared envelope around a data object holding one list of BeanGame read from the list
 * key; a missing key leaves it null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The games listed in the gift centre.
 */
public class JBeanGitfCenter extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanGame> list;

        public List<BeanGame> getList() {
            return list;
        }
    }
}
