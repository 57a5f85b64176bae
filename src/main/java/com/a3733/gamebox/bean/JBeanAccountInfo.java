package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The account a sale is designated to: its avatar and user name.
 */
public class JBeanAccountInfo extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("avatar")
        public String avatar;
        @SerializedName("username")
        public String userName;

        public String getAvatar() {
            return avatar;
        }

        public String getUserName() {
            return userName;
        }
    }
}
