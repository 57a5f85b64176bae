/*
 * A Gson-mapped, Serializable game category record with an id, title, picture, type, time, class
 * id and name, description, two colors and a total, exposed through plain getters and setters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanGameCate implements Serializable {

    /**
     * id and gameClassId are strings, not numbers, so they compare by text, and a leading zero or
     * extra whitespace makes them unequal.
     */
    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("titlepic")
    public String titlepic;
    /**
     * type and total are primitive ints, so a response without them yields 0 rather than null.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("newstime")
    public String newstime;
    @SerializedName("game_class_id")
    public String gameClassId;
    @SerializedName("game_class_name")
    public String gameClassName;
    @SerializedName("cate_desc")
    public String cateDesc;
    /**
     * color and bgColor are stored as received and never parsed here, so a malformed value shows
     * up only when a caller converts it.
     */
    @SerializedName("color")
    public String color;
    @SerializedName("bg_color")
    public String bgColor;
    @SerializedName("total")
    public int total;

    public String getBgColor() {
        return bgColor;
    }

    public String getCateDesc() {
        return cateDesc;
    }

    public String getColor() {
        return color;
    }

    public String getGameClassId() {
        return gameClassId;
    }

    public String getGameClassName() {
        return gameClassName;
    }

    public String getId() {
        return id;
    }

    public String getNewstime() {
        return newstime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setCateDesc(String cateDesc) {
        this.cateDesc = cateDesc;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setGameClassId(String gameClassId) {
        this.gameClassId = gameClassId;
    }

    public void setGameClassName(String gameClassName) {
        this.gameClassName = gameClassName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewstime(String newstime) {
        this.newstime = newstime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }
}
