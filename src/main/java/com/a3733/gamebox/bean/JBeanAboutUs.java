/*
 * Wraps the shared response envelope around a data object holding three text fields, text1 to
 * text3, each read from the JSON key of the same name.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanAboutUs extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * A response without a data key leaves getData null.
     */
    public static class DataBean {

        @SerializedName("text1")
        public String text1;
        @SerializedName("text2")
        public String text2;
        @SerializedName("text3")
        public String text3;

        public String getText1() {
            return text1;
        }

        public String getText2() {
            return text2;
        }

        public String getText3() {
            return text3;
        }
    }
}
