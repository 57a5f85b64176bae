/*
 * Wraps a BeanGoldDial parsed from the data key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 积分转盘页面信息
public class JBeanGoldDial extends JBeanBase implements Serializable {

    /**
     * Explicit, so edits to this class don't change the serialization version check.
     */
    public static final long serialVersionUID = -9101418924994131661L;

    @SerializedName("data")
    public BeanGoldDial data;

    public BeanGoldDial getData() {
        return data;
    }

    public void setData(BeanGoldDial data) {
        this.data = data;
    }
}
