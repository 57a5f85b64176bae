/*
 * Wraps the shared envelope around a single BeanCard read from the data key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanCardDetail extends JBeanBase {

    @SerializedName("data")
    public BeanCard data;

    public BeanCard getData() {
        return data;
    }
}
