/*
 * Gson maps a response whose "data" object holds a BeanStrategyDetails under "info" and a "list"
 * of BeanIntroduceList.NewList entries into this JBeanBase subclass, and callers reach both
 * through getData() and the nested getters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanStrategyCpsDetail extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    /**
     * Returns null when the response has no "data" key, because Gson leaves an absent object field
     * unset, so check it before calling the nested getters.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        @SerializedName("info")
        public BeanStrategyDetails info;
        @SerializedName("list")
        public List<BeanIntroduceList.NewList> list;

        public BeanStrategyDetails getInfo() {
            return info;
        }

        public List<BeanIntroduceList.NewList> getList() {
            // A missing or null "list" yields a new empty ArrayList on each call, so loops need no
            // null check. Items added to that returned list are not stored back into the field.
            return list == null ? new ArrayList<BeanIntroduceList.NewList>() : list;
        }

        public void setInfo(BeanStrategyDetails info) {
            this.info = info;
        }

        public void setList(List<BeanIntroduceList.NewList> list) {
            this.list = list;
        }
    }


}
