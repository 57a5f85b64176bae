package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A response whose data is a plain boolean, such as the favourite state after a toggle.
 */
public class JBeanBaseBoolean extends JBeanBase {

    @SerializedName("data")
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
