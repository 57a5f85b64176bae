/*
 * Gson maps one answer record onto this serializable bean through the JSON keys named in the
 * SerializedName annotations, including a nested user object read as BeanUserInfo. The accessors
 * only read and write the public fields.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.BeanUserInfo;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanAnswerDetail implements Serializable {

    /**
     * The fixed serialVersionUID lets Java deserialize stored instances across builds as long as
     * the fields stay compatible.
     */
    public static final long serialVersionUID = 7625204453507152273L;

    @SerializedName("id")
    public int id;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("content")
    public String content;
    /**
     * Held as a long, so Gson accepts JSON numbers beyond int range here.
     */
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("status")
    public int status;
    @SerializedName("reward")
    public int reward;
    /**
     * Null when the JSON has no user key, so callers should check it before reading user fields.
     */
    @SerializedName("user")
    public BeanUserInfo userInfo;

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public int getReward() {
        return reward;
    }

    public int getStatus() {
        return status;
    }

    public BeanUserInfo getUserInfo() {
        return userInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserInfo(BeanUserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
