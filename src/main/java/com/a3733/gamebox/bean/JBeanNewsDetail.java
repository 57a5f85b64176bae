/*
 * Wraps a response whose "data" object Gson maps onto a single BeanNews; data is null when that
 * object is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanNewsDetail extends JBeanBase {
    @SerializedName("data")
    public BeanNews data;

    public BeanNews getData() {
        return data;
    }

    public void setData(BeanNews data) {
        this.data = data;
    }
}
