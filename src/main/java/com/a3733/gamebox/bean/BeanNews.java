/*
 * Carries one news item that Gson reads from JSON, where several Java field names differ from
 * their snake_case keys. Most accessors return fields exactly as stored; getOnclick and
 * getTagColor convert their values on the way out. An item can also hold a BeanGame and a list of
 * further BeanNews, so Java serialization of one item writes those objects too.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanNews implements Serializable {

    @SerializedName("class_name")
    public String className;
    @SerializedName("classid")
    public String classid;
    @SerializedName("befrom")
    public String befrom;
    /**
     * gameId is kept as a String next to the separate game object; neither is derived from the
     * other here.
     */
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("id")
    public String id;
    @SerializedName("game")
    public BeanGame game;
    @SerializedName("newstext")
    public String newstext;
    @SerializedName("newstime")
    public long newstime;
    @SerializedName("onclick")
    public int onclick;
    @SerializedName("smalltext")
    public String smalltext;
    @SerializedName("tag_color")
    public String tagColor;
    @SerializedName("time_type")
    public int timeType;
    @SerializedName("title")
    public String title;
    @SerializedName("titlegame")
    public String titlegame;
    @SerializedName("titlepic")
    public String titlepic;
    @SerializedName("titleurl")
    public String titleurl;
    @SerializedName("writer")
    public String writer;
    @SerializedName("view_type")
    public int viewType;
    @SerializedName("grant_type")
    public int grantType;
    @SerializedName("prizes_info")
    public String prizesInfo;
    /**
     * startTime and endTime take their values from activity_starttime and activity_endtime;
     * renaming the Java fields is harmless, but changing the annotation strings stops them from
     * being filled.
     */
    @SerializedName("activity_starttime")
    public long startTime;
    @SerializedName("activity_endtime")
    public long endTime;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_url")
    public String shareUrl;

    /**
     * This field has no SerializedName, so it is filled only from a JSON key matching its own name
     * or through setBeanNewsList, and it stays null otherwise.
     */
    public List<BeanNews> beanNewsList;

    public List<BeanNews> getBeanNewsList() {
        return beanNewsList;
    }

    public String getBefrom() {
        return befrom;
    }

    public String getClassName() {
        return className;
    }

    public String getClassid() {
        return classid;
    }

    public long getEndTime() {
        return endTime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameId() {
        return gameId;
    }

    public int getGrantType() {
        return grantType;
    }

    public String getId() {
        return id;
    }

    public String getNewstext() {
        return newstext;
    }

    public long getNewstime() {
        return newstime;
    }

    /**
     * Converts the int count to text on every call, for example 125 becomes "125"; an unset count
     * gives "0", so the result is never null.
     */
    public String getOnclick() {
        return "" + onclick;
    }

    public String getPrizesInfo() {
        return prizesInfo;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getSmalltext() {
        return smalltext;
    }

    public long getStartTime() {
        return startTime;
    }

    /**
     * Parses tagColor on each call, so "#3366FF" yields the ARGB int 0xFF3366FF. A null or
     * malformed string throws inside parseColor, which is caught and logged, and Color.BLUE comes
     * back instead, so callers always receive a usable color.
     */
    public int getTagColor() {
        int color;
        try {
            color = Color.parseColor(tagColor);
        } catch (Exception e) {
            e.printStackTrace();
            color = Color.BLUE;
        }
        return color;
    }

    public int getTimeType() {
        return timeType;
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

    public int getViewType() {
        return viewType;
    }

    public String getWriter() {
        return writer;
    }

    public void setBeanNewsList(List<BeanNews> beanNewsList) {
        this.beanNewsList = beanNewsList;
    }

    public void setBefrom(String befrom) {
        this.befrom = befrom;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGrantType(int grantType) {
        this.grantType = grantType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public void setPrizesInfo(String prizesInfo) {
        this.prizesInfo = prizesInfo;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    /**
     * The raw string is stored unchecked; it is validated only when getTagColor parses it.
     */
    public void setTagColor(String tagColor) {
        this.tagColor = tagColor;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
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

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setWriter(String writer) {
        this.writer = writer;
    }

}
