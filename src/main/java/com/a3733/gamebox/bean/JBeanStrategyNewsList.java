/*
 * Gson reads data.list into BeanIntroduceList.NewList items, reusing a type nested in another
 * bean; either level is null if its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanStrategyNewsList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanIntroduceList.NewList> list;

        public List<BeanIntroduceList.NewList> getList() {
            return list;
        }
    }
}
