/*
 * Response wrapper whose data key holds a BeanGoldRaffle; no serialVersionUID is declared, so Java
 * computes one from the class.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

// 积分抽奖信息
public class JBeanGoldRaffle extends JBeanBase implements Serializable {

    @SerializedName("data")
    public BeanGoldRaffle data;

    public BeanGoldRaffle getData() {
        return data;
    }

    public void setData(BeanGoldRaffle data) {
        this.data = data;
    }

}
