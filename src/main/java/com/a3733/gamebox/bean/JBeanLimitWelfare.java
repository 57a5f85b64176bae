/*
 * Wraps a response whose "data" object Gson maps onto one BeanLimitWelfare; the class only stores
 * and returns it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanLimitWelfare extends JBeanBase implements Serializable {
    /**
     * A fixed serial id keeps stored copies readable while it stays unchanged.
     */
    public static final long serialVersionUID = -1755705489881650075L;

    @SerializedName("data")
    public BeanLimitWelfare data;

    public BeanLimitWelfare getData() {
        return data;
    }

    public void setData(BeanLimitWelfare data) {
        this.data = data;
    }
}
