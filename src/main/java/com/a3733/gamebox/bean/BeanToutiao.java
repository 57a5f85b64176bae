/*
 * Holds one item of a headline or banner feed as Gson reads it; every field maps to the JSON key
 * in its annotation, and the getters only return the public fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A headline or banner item: where it leads (type and extra, or url) and how it is drawn.
 */
public class BeanToutiao implements Serializable {

    @SerializedName("id")
    public String id;
    /**
     * type and extra are strings, so any test against them compares text, not numbers.
     */
    @SerializedName("type")
    public String type;
    @SerializedName("extra")
    public String extra;
    @SerializedName("title")
    public String title;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("icon")
    public String icon;
    @SerializedName("banner")
    public String banner;
    /**
     * bgImg is bound to the JSON key bg_img, so the field can be renamed freely, but changing the
     * annotation breaks parsing.
     */
    @SerializedName("bg_img")
    public String bgImg;
    @SerializedName("url")
    public String url;
    @SerializedName("period")
    public long period; // ms each item stays before the next
    /**
     * A response without the scale key leaves this at 0.0.
     */
    @SerializedName("scale")
    public double scale;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getExtra() {
        return extra;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public String getBgImg() {
        return bgImg;
    }

    public String getUrl() {
        return url;
    }

    public long getPeriod() {
        return period;
    }

    public double getScale() {
        return scale;
    }
}
