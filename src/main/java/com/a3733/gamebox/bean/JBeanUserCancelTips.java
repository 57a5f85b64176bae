/*
 * Gson reads one string, data.tip. If the reply has no data object, getData returns null, so read
 * the tip through a null check.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The warning shown before closing the account.
 */
public class JBeanUserCancelTips extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("tip")
        public String tip;

        public String getTip() {
            return tip;
        }
    }
}
