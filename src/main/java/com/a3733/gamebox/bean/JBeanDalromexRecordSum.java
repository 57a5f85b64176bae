/*
 * Maps a small response whose `data` holds one total string under `sum_str`. Unlike its sibling
 * beans it does not extend `JBeanBase` and declares its own `code` field. `data` and `sumStr` stay
 * null when their keys are missing.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 转游宝——返利总金额
 */
public class JBeanDalromexRecordSum implements Serializable {

    public static final long serialVersionUID = 322198735531312088L;

    @SerializedName("code")
    public int code;
    @SerializedName("data")
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        public static final long serialVersionUID = 3460590596151336774L;

        @SerializedName("sum_str")
        public String sumStr;

        public String getSumStr() {
            return sumStr;
        }

        public void setSumStr(String sumStr) {
            this.sumStr = sumStr;
        }
    }
}
