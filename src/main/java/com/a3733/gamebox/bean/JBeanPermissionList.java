/*
 * Wraps a response whose "data" is a JSON array parsed into a List of BeanPermission; it is null
 * when the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanPermissionList extends JBeanBase implements Serializable {
    @SerializedName("data")
    public List<BeanPermission> data;

    public List<BeanPermission> getData() {
        return data;
    }

    public void setData(List<BeanPermission> data) {
        this.data = data;
    }
}
