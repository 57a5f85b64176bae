/*
 * Gson target whose data key holds one BeanZhuanti object, read and replaced through plain
 * accessors.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanZhuantiContent extends JBeanBase {

    @SerializedName("data")
    public BeanZhuanti data;

    public BeanZhuanti getData() {
        return data;
    }

    public void setData(BeanZhuanti data) {
        this.data = data;
    }
}
