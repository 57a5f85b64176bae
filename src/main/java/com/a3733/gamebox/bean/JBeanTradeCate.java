/*
 * Maps a response whose "data" is a JSON array directly to a List of BeanIdTitle, with no wrapping
 * object; getData() is null if the key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeanTradeCate extends JBeanBase implements Serializable {

    @SerializedName("data")
    public List<BeanIdTitle> data;

    public List<BeanIdTitle> getData() {
        return data;
    }

    public void setData(List<BeanIdTitle> data) {
        this.data = data;
    }
}
