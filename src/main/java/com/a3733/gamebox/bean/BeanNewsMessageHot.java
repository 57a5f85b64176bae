/*
 * Holds a compact game entry that Gson reads from JSON: ids and flags as primitives, title and
 * picture strings, and a rating with no fixed type.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNewsMessageHot implements Serializable {
    /**
     * Fixed so serialized copies survive compatible changes to the fields.
     */
    public static final long serialVersionUID = -6363057366036851217L;

    @SerializedName("app_id_i")
    public int appIdI;
    @SerializedName("dl_config")
    public int dlConfig;
    /**
     * The boolean getter for this field is isEnableRebate, not a get-prefixed name.
     */
    @SerializedName("enable_rebate")
    public boolean enableRebate;
    /**
     * Gson fills an Object field with whatever JSON type arrives, such as a Double for a number, a
     * String, or a map or list. Callers must check the type with instanceof before casting.
     */
    @SerializedName("rating")
    public Object rating;
    @SerializedName("title")
    public String title;
    @SerializedName("titlepic")
    public String titlepic;

    public int getAppIdI() {
        return appIdI;
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public Object getRating() {
        return rating;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public boolean isEnableRebate() {
        return enableRebate;
    }

    public void setAppIdI(int appIdI) {
        this.appIdI = appIdI;
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public void setEnableRebate(boolean enableRebate) {
        this.enableRebate = enableRebate;
    }

    public void setRating(Object rating) {
        this.rating = rating;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

}
