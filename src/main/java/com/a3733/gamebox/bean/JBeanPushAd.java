package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * This wraps a single BeanPushAd, the element type that JBeanMsgList holds in a list.
 */
public class JBeanPushAd extends JBeanBase {
    @SerializedName("data")
    public BeanPushAd data;

    public BeanPushAd getData() {
        return data;
    }

    public void setData(BeanPushAd data) {
        this.data = data;
    }
}
