/*
 * Holds a user's public profile that Gson fills from JSON. It covers an id, a nickname, an avatar,
 * and two level groups (exp and pay), each with a number, name, image and color string, plus
 * boolean flags for official and svip. Accessors return and store the fields unchanged. Each
 * boolean flag has two getter names and two setter names, and all four touch the same field.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class's members. Editing them
 * changes it and stops older serialized copies from loading.
 */
public class BeanUserInfo implements Serializable {

    @SerializedName("user_id")
    public int userId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("avatar")
    public String avatar;
    /**
     * avatar_review and followed are ints rather than booleans, so callers compare them against
     * numbers. Absent keys leave 0.
     */
    @SerializedName("avatar_review")
    public int avatarReview;
    @SerializedName("user_from")
    public int userFrom;
    @SerializedName("is_official")
    public boolean isOfficial;
    @SerializedName("is_svip")
    public boolean isSvip;
    @SerializedName("exp_level")
    public int expLevel;
    @SerializedName("exp_level_name")
    public String expLevelName;
    @SerializedName("exp_level_img")
    public String expLevelImg;
    /**
     * Color values are strings and are not parsed here; whatever format the JSON uses reaches the
     * caller unchanged.
     */
    @SerializedName("exp_level_color")
    public String expLevelColor;
    @SerializedName("pay_level")
    public int payLevel;
    @SerializedName("pay_level_name")
    public String payLevelName;
    @SerializedName("pay_level_img")
    public String payLevelImg;
    @SerializedName("pay_level_color")
    public String payLevelColor;
    /**
     * Absent update_time leaves 0.
     */
    @SerializedName("update_time")
    public long updateTime;
    @SerializedName("followed")
    public int followed;

    public String getAvatar() {
        return avatar;
    }

    public int getAvatarReview() {
        return avatarReview;
    }

    public int getExpLevel() {
        return expLevel;
    }

    public String getExpLevelColor() {
        return expLevelColor;
    }

    public String getExpLevelImg() {
        return expLevelImg;
    }

    public String getExpLevelName() {
        return expLevelName;
    }

    public int getFollowed() {
        return followed;
    }

    public String getNickname() {
        return nickname;
    }

    public int getPayLevel() {
        return payLevel;
    }

    public String getPayLevelColor() {
        return payLevelColor;
    }

    public String getPayLevelImg() {
        return payLevelImg;
    }

    public String getPayLevelName() {
        return payLevelName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserFrom() {
        return userFrom;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * isIsOfficial and isOfficial return the same field, as do isIsSvip and isSvip, so each pair
     * always agrees.
     */
    public boolean isIsOfficial() {
        return isOfficial;
    }

    public boolean isIsSvip() {
        return isSvip;
    }

    public boolean isOfficial() {
        return isOfficial;
    }

    public boolean isSvip() {
        return isSvip;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarReview(int avatarReview) {
        this.avatarReview = avatarReview;
    }

    public void setExpLevel(int expLevel) {
        this.expLevel = expLevel;
    }

    public void setExpLevelColor(String expLevelColor) {
        this.expLevelColor = expLevelColor;
    }

    public void setExpLevelImg(String expLevelImg) {
        this.expLevelImg = expLevelImg;
    }

    public void setExpLevelName(String expLevelName) {
        this.expLevelName = expLevelName;
    }

    public void setFollowed(int followed) {
        this.followed = followed;
    }

    /**
     * setIsOfficial and setOfficial both write isOfficial, so a call to either is seen by both
     * getters.
     */
    public void setIsOfficial(boolean official) {
        isOfficial = official;
    }

    public void setIsSvip(boolean svip) {
        isSvip = svip;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOfficial(boolean official) {
        isOfficial = official;
    }

    public void setPayLevel(int payLevel) {
        this.payLevel = payLevel;
    }

    public void setPayLevelColor(String payLevelColor) {
        this.payLevelColor = payLevelColor;
    }

    public void setPayLevelImg(String payLevelImg) {
        this.payLevelImg = payLevelImg;
    }

    public void setPayLevelName(String payLevelName) {
        this.payLevelName = payLevelName;
    }

    /**
     * setSvip and setIsSvip both write the field isSvip.
     */
    public void setSvip(boolean svip) {
        isSvip = svip;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserFrom(int userFrom) {
        this.userFrom = userFrom;
    }

    /**
     * This is a plain store with no check on the id's range.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }

}
