/*
 * Reads the single int bal from the data object of the shared envelope; a missing data key leaves
 * getData null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The user's transfer-point balance.
 */
public class JBeanDalromexMyBalance extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("bal")
        public int bal;

        public int getBal() {
            return bal;
        }
    }
}
