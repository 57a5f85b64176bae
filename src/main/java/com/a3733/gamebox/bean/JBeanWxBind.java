/*
 * Gson reads the single string data.wx_nickname into wxNickname; if data is absent, getData
 * returns null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The WeChat account bound to the user.
 */
public class JBeanWxBind extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("wx_nickname")
        public String wxNickname;

        public String getWxNickname() {
            return wxNickname;
        }
    }
}
