/*
 * Wraps a response whose "data" object maps onto a BeanReceiveWelfare. The wrapper is Serializable
 * with a fixed serial id, so stored copies stay compatible while that id is unchanged.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanReceiveWelfare extends JBeanBase implements Serializable {

    public static final long serialVersionUID = -3013462305335716055L;

    @SerializedName("data")
    public BeanReceiveWelfare data;

    public BeanReceiveWelfare getData() {
        return data;
    }

    public void setData(BeanReceiveWelfare data) {
        this.data = data;
    }

}
