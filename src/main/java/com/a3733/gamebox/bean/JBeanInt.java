package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A response whose data is a plain number, such as a like count.
 */
public class JBeanInt extends JBeanBase {

    @SerializedName("data")
    public int data;

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
