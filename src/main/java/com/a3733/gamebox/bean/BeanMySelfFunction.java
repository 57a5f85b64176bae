/*
 * Holds one function entry that Gson fills from the action, icon and title keys, plus an int key,
 * with plain getters and setters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanMySelfFunction implements Serializable {

    @SerializedName("action")
    public int action;
    @SerializedName("icon")
    public String icon;
    /**
     * Without a SerializedName, Gson matches this field by its own name under the configured
     * naming policy, and it stays 0 when no such key arrives.
     */
    public int key;
    @SerializedName("title")
    public String title;

    public int getAction() {
        return action;
    }

    public String getIcon() {
        return icon;
    }

    public int getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
