/*
 * Records one entry of a trade's history, with Gson mapping snake_case JSON keys onto camelCase
 * fields. The getters return raw values, so any String field may be null, while status and
 * updateTime default to 0 when absent. rmb is kept as text, so amounts must be parsed before any
 * sum or comparison.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanTradeHistory implements Serializable {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("avatar_review")
    public String avatarReview;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("rmb")
    public String rmb;
    @SerializedName("status")
    public int status;
    /**
     * Stored as a long, so a timestamp beyond the int range still fits. A missing value reads as
     * 0, which a date formatter would show as the epoch start.
     */
    @SerializedName("update_time")
    public long updateTime;
    @SerializedName("user_from")
    public String userFrom;
    @SerializedName("user_id")
    public String userId;

    public String getAvatar() {
        return avatar;
    }

    public String getAvatarReview() {
        return avatarReview;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRmb() {
        return rmb;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUserFrom() {
        return userFrom;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarReview(String avatarReview) {
        this.avatarReview = avatarReview;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserFrom(String userFrom) {
        this.userFrom = userFrom;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
