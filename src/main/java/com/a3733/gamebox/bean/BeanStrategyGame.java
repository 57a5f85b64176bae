/*
 * Holds one strategy game record that Gson fills from JSON keys matching each @SerializedName, and
 * gives it to callers through null-safe getters. Each String getter turns a missing value into an
 * empty string, and each List getter turns one into a new empty ArrayList, so callers can read any
 * field without a null check. Because the class is Serializable, an instance can be passed as a
 * Serializable extra in a Bundle or Intent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanStrategyGame implements Serializable {
    @SerializedName("banner")
    public String banner;
    @SerializedName("icon")
    public String icon;
    @SerializedName("id")
    public String id;
    @SerializedName("intro")
    public String intro;
    @SerializedName("morepic")
    public List<String> morepic;
    @SerializedName("tag")
    public List<String> tag;
    @SerializedName("title")
    public String title;
    @SerializedName("type")
    public String type;

    public String getBanner() {
        return null == banner ? "" : banner;
    }

    public String getIcon() {
        return null == icon ? "" : icon;
    }

    public String getId() {
        return null == id ? "" : id;
    }


    public String getIntro() {
        return null == intro ? "" : intro;
    }

    /**
     * A null morepic gives a fresh ArrayList on each call, so items added to that result are not
     * stored back in the field; call setMorepic to keep them.
     */
    public List<String> getMorepic() {
        return null == morepic ? new ArrayList<>() : morepic;
    }

    public List<String> getTag() {
        return null == tag ? new ArrayList<>() : tag;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public String getType() {
        return null == type ? "" : type;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setMorepic(List<String> morepic) {
        this.morepic = morepic;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
