/*
 * A plain Serializable item, not a JBeanBase reply: Gson fills a title and a list of BeanGameCate,
 * and each held BeanGameCate must be serializable too for the item to be written.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGameCate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The game category block of the home list.
 */
public class BeanHomeGameCate implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("list")
    public List<BeanGameCate> list;

    public String getTitle() {
        return title;
    }

    public List<BeanGameCate> getList() {
        return list;
    }
}
