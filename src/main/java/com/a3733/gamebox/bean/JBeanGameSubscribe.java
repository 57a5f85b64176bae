package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to subscribing to a game; wxstatus 1 asks the user to follow the WeChat account.
 */
public class JBeanGameSubscribe extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("wxstatus")
        public int wxstatus;
        @SerializedName("wxinfo")
        public String wxinfo;

        public int getWxstatus() {
            return wxstatus;
        }

        public String getWxinfo() {
            return wxinfo;
        }
    }
}
