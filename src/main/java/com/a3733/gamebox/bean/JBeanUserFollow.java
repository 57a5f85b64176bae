package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The follow state after following or unfollowing a user (1: followed).
 */
public class JBeanUserFollow extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("followed")
        public int followed;

        public int getFollowed() {
            return followed;
        }
    }
}
