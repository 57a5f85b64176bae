/*
 * A Gson-mapped, Serializable entry that pairs an integer action code with an icon, web URL, extra
 * id, text, background colour or image, style, pop type and update time. @SerializedName maps each
 * snake_case JSON key to its camelCase field. The three convenience constructors fill different
 * subsets for entries built in code. Every other field keeps its Java default, except scale, which
 * starts at 2.7.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanAction implements Serializable {

    @SerializedName("action_code")
    public int actionCode;
    @SerializedName("icon_url")
    public String iconUrl;
    @SerializedName("web_url")
    public String webUrl;
    @SerializedName("extra_id")
    public String extraId;
    @SerializedName("text1")
    public String text1;
    @SerializedName("bg_color")
    public String bgColor;
    @SerializedName("bg_img_url")
    public String bgImgUrl;
    @SerializedName("scale")
    public double scale = 2.7;
    @SerializedName("style")
    public int style;
    @SerializedName("pop_type")
    public int popType;
    @SerializedName("update_time")
    public long updateTime; // 更新时间

    /**
     * Sets only the code, web URL and icon. text1, bgColor and extraId stay null, the int fields
     * stay 0, and scale keeps 2.7.
     */
    public BeanAction(int actionCode, String webUrl, String iconUrl) {
        this.actionCode = actionCode;
        this.webUrl = webUrl;
        this.iconUrl = iconUrl;
    }

    /**
     * The icon URL is the second argument here but the third in the web-URL constructor. Both
     * overloads start with (int, String, String), so a call resolves by argument count, and a
     * String passed in the wrong place still compiles.
     */
    public BeanAction(int actionCode, String iconUrl, String text1, String bgColor) {
        this.actionCode = actionCode;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.bgColor = bgColor;
    }

    /**
     * This is the only constructor that overrides scale. For example, passing 1.5 stores 1.5
     * instead of the 2.7 default.
     */
    public BeanAction(int actionCode, String extraId, String iconUrl, String text1, double scale) {
        this.actionCode = actionCode;
        this.extraId = extraId;
        this.iconUrl = iconUrl;
        this.text1 = text1;
        this.scale = scale;
    }

    /**
     * Gson uses this constructor when deserialising, so the field initialiser for scale runs
     * before the JSON values are applied.
     */
    public BeanAction() {
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public String getExtraId() {
        return extraId;
    }

    public String getText1() {
        return text1;
    }

    public String getBgColor() {
        return bgColor;
    }

    public double getScale() {
        return scale;
    }

    public int getStyle() {
        return style;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public int getPopType() {
        return popType;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public void setBgImgUrl(String bgImgUrl) {
        this.bgImgUrl = bgImgUrl;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
