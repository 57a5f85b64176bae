/*
 * Wraps a response whose "data" is a JSON array parsed into a list of BeanReportCate entries; it
 * is null when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanReportCate extends JBeanBase {

    @SerializedName("data")
    public List<BeanReportCate> data;

    public List<BeanReportCate> getData() {
        return data;
    }

    public void setData(List<BeanReportCate> data) {
        this.data = data;
    }
}
