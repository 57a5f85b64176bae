package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A game collection shown on the home page; passed to GameCollectMainActivity in its intent.
 */
public class BeanHomeCollect implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("desc")
    public String desc;
    @SerializedName("banner")
    public String banner;
    @SerializedName("color")
    public String color; // background colour of the collection page
    @SerializedName("font_color")
    public String fontColor;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getBanner() {
        return banner;
    }

    public String getColor() {
        return color;
    }

    public String getFontColor() {
        return fontColor;
    }
}
