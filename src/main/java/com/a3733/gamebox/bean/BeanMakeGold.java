package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A game whose installation earns gold: the game id (also the row key in BEAN_MAKE_GOLD) and its
 * package name. Sent to the server as JSON when installed apps are reported.
 */
public class BeanMakeGold {

    @SerializedName("id")
    public long id;

    @SerializedName("package_name")
    public String packageName;

    public BeanMakeGold() {
    }

    public BeanMakeGold(long id, String packageName) {
        this.id = id;
        this.packageName = packageName;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
}
