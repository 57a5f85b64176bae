package com.a3733.gamebox.bean.ex;

import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

/**
 * The answer to an image upload: object is the url of the stored image.
 */
public class JBeanImageUpload extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("object")
        public String object;

        public String getObject() {
            return object;
        }
    }
}
