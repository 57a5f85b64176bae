/*
 * A tag parsed by Gson with an id and a title, plus a selection flag that SelectManager reads and
 * writes through the Selectable interface.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import app.common.collect.SelectManager;

import java.io.Serializable;

public class BeanStrategyTag implements Serializable, SelectManager.Selectable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    public boolean select;

    public String getId() {
        return null == id ? "" : id;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean isSelected() {
        return select;
    }

    @Override
    public void setSelected(boolean selected) {
        select = selected;
    }
}
