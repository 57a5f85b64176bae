/*
 * Holds one recent-download entry parsed by Gson from JSON: game fields, user fields, a gold
 * count, and two fields with built-in defaults. The getters and setters only read and write the
 * public fields. Unlike BeanPushAd, BeanQuestionGame and BeanReceiveWelfare, it declares no
 * serialVersionUID. Java therefore derives one from the class's members, and adding or removing a
 * member changes it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 最近下载记录
 */
public class BeanRecentDl implements Serializable {

    @SerializedName("game_icon")
    public String gameIcon;
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("game_title")
    public String gameTitle;
    @SerializedName("gold_num")
    public int goldNum;
    @SerializedName("user_avatar")
    public String userAvatar;
    @SerializedName("user_city")
    public String userCity;
    @SerializedName("user_nickname")
    public String userNickname;
    @SerializedName("username")
    public String username;
    /**
     * This default text applies when the JSON has no action key, because Gson runs field
     * initializers through the implicit no-argument constructor. An explicit JSON null replaces it
     * with null.
     */
    @SerializedName("action")
    public String action= "刚刚下载了";
    /**
     * period stays 5000 when the key is absent. As a primitive long it also keeps 5000 when the
     * JSON gives null.
     */
    @SerializedName("period")
    public long period = 5000;

    public String getAction() {
        return action;
    }

    public String getGameIcon() {
        return gameIcon;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public long getPeriod() {
        return period;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUsername() {
        return username;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setGameIcon(String gameIcon) {
        this.gameIcon = gameIcon;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setPeriod(long period) {
        this.period = period;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserCity(String userCity) {
        this.userCity = userCity;
    }

    public void setUserNickname(String userNickname) {
        this.userNickname = userNickname;
    }

    public void setUsername(String username) {
        this.username = username;
    }

}
