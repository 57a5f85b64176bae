/*
 * Unlike most sibling beans, data is a JSON array parsed straight into a list, with no wrapper
 * object. Each DataBean holds a string id and a title and is Serializable, so a single category
 * can be passed on whole.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The strategy categories, one tab each.
 */
public class JBeanStrategyCate extends JBeanBase {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("title")
        public String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
