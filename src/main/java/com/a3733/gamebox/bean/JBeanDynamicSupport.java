package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The like count of a post after a like.
 */
public class JBeanDynamicSupport extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("count")
        public int count;

        public int getCount() {
            return count;
        }
    }
}
