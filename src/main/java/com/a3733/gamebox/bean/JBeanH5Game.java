/*
 * Wraps the shared envelope around a data object whose list key is read as a list of BeanH5Game
 * entries; no other key is read.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanH5Game extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<BeanH5Game> list;

        public List<BeanH5Game> getList() {
            return list;
        }
    }
}
