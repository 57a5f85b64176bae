/*
 * Gson reads data.list as plain strings, one phrase each, in the order the reply gives them; the
 * list is null if its key is missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Ready-made phrases offered when writing a comment.
 */
public class JBeanQuickCommon extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<String> list;

        public List<String> getList() {
            return list;
        }
    }
}
