/*
 * Wraps a BeanGoldWon parsed from the data key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanGoldWon extends JBeanBase implements Serializable {

    /**
     * Fixed value, so serialized instances keep matching the class after compatible edits.
     */
    public static final long serialVersionUID = 4462279669291184594L;

    @SerializedName("data")
    public BeanGoldWon data;

    public BeanGoldWon getData() {
        return data;
    }

    public void setData(BeanGoldWon data) {
        this.data = data;
    }

}
