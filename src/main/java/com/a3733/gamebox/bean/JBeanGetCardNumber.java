/*
 * Response wrapper whose data key holds one BeanCard, read and written through getData and
 * setData.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanGetCardNumber extends JBeanBase{

    @SerializedName("data")
    public BeanCard data;

    public BeanCard getData() {
        return data;
    }

    public void setData(BeanCard data) {
        this.data = data;
    }

}
