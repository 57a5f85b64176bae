/*
 * Gson reads the response's "data" object into Data, which pairs a BeanStrategyGame under "info"
 * with a list of BeanIntroduceList under "list".
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanStrategyGame extends JBeanBase {

    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        @SerializedName("info")
        public BeanStrategyGame info;

        @SerializedName("list")
        public List<BeanIntroduceList> list;

        public BeanStrategyGame getInfo() {
            return info;
        }

        public List<BeanIntroduceList> getList() {
            // A null or absent "list" gives a new empty ArrayList on every call. Changes to that
            // list are not kept in the field, so use setList to store one.
            return list == null ? new ArrayList<BeanIntroduceList>() : list;
        }

        public void setInfo(BeanStrategyGame info) {
            this.info = info;
        }

        public void setList(List<BeanIntroduceList> list) {
            this.list = list;
        }
    }
}
