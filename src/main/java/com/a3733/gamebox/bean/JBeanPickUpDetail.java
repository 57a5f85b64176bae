/*
 * Wraps a response whose "data" object maps onto one BeanPickUp, the same item type the list in
 * JBeanPickUp holds.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanPickUpDetail extends JBeanBase implements Serializable {
    @SerializedName("data")
    public BeanPickUp data;

    public BeanPickUp getData() {
        return data;
    }

    public void setData(BeanPickUp data) {
        this.data = data;
    }

}
