/*
 * Describes a news message entry that Gson reads from JSON. It resembles BeanNews but has int id
 * and classid, an extra game_pic field, and returns tagColor as the raw string without parsing a
 * color. Every accessor is a plain field read or write.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNewsMessage implements Serializable {
    /**
     * Pinning the serialVersionUID keeps Java-serialized copies readable after compatible field
     * changes; changing the value makes older copies fail with InvalidClassException.
     */
    public static final long serialVersionUID = 1605845016849160691L;

    @SerializedName("class_name")
    public String className;
    /**
     * id and classid are ints here, so an absent key leaves 0 and a non-numeric JSON string makes
     * Gson fail the whole parse.
     */
    @SerializedName("classid")
    public int classid;
    @SerializedName("id")
    public int id;
    @SerializedName("onclick")
    public int onclick;
    @SerializedName("newstime")
    public long newstime;
    /**
     * Unlike BeanNews, the color text is handed out as stored, so callers must parse it themselves
     * and handle null or bad values.
     */
    @SerializedName("tag_color")
    public String tagColor;
    @SerializedName("titleurl")
    public String titleurl;
    @SerializedName("title")
    public String title;
    @SerializedName("smalltext")
    public String smalltext;
    @SerializedName("game_pic")
    public String gamePic;
    @SerializedName("titlepic")
    public String titlepic;
    @SerializedName("titlegame")
    public String titlegame;

    public String getClassName() {
        return className;
    }

    public int getClassid() {
        return classid;
    }

    public String getGamePic() {
        return gamePic;
    }

    public int getId() {
        return id;
    }

    public long getNewstime() {
        return newstime;
    }

    public int getOnclick() {
        return onclick;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public String getTagColor() {
        return tagColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlegame() {
        return titlegame;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(int classid) {
        this.classid = classid;
    }

    public void setGamePic(String gamePic) {
        this.gamePic = gamePic;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlegame(String titlegame) {
        this.titlegame = titlegame;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

}
