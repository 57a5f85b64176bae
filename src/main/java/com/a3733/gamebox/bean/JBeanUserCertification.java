package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer to a real-name certification; img is the picture shown in the result dialog.
 */
public class JBeanUserCertification extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("img")
        public String img;

        public String getImg() {
            return img;
        }
    }
}
