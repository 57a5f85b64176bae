/*
 * Wraps a response whose "data" is a JSON array parsed into a list of BeanServer entries; it stays
 * null when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanServerList extends JBeanBase {
    @SerializedName("data")
    public List<BeanServer> data;

    public List<BeanServer> getData() {
        return data;
    }

    public void setData(List<BeanServer> data) {
        this.data = data;
    }
}
