/*
 * Holds one question record as Gson reads it from JSON. It carries the question text, game id and
 * name, status, reward and pid, a nested BeanAnswer, and game display data: tags, picture,
 * download count and rating. Accessors only read and write the public fields. isLocal has no
 * SerializedName, so Gson fills it only from a JSON key spelled isLocal. Otherwise it stays false
 * until setLocal is called.
 */
package com.a3733.gamebox.bean.question;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanRating;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanQuestion implements Serializable {

    public static final long serialVersionUID = 3753231800367470538L;

    /**
     * Declared ahead of its field, but it returns the same is_self value that Gson fills below.
     */
    public boolean isSelf() {
        return isSelf;
    }

    /**
     * A missing is_self key leaves this false, so absence reads the same as an explicit false.
     */
    @SerializedName("is_self")
    public boolean isSelf;

    @SerializedName("id")
    public int id;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("game_name")
    public String gameName;

    @SerializedName("content")
    public String content;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("status")
    public int status;
    @SerializedName("reward")
    public int reward;
    /**
     * Nested object that is null when the JSON omits answer. Code calling getAnswer must handle
     * null before reading the answer total or list.
     */
    @SerializedName("answer")
    public BeanAnswer answer;
    @SerializedName("pid")
    public int pid;
    /**
     * Reuses BeanGame's nested tag type, so the tag objects here have the same shape as those on
     * game records.
     */
    @SerializedName("app_tag")
    public List<BeanGame.AppTagBean> appTag;
    @SerializedName("titlepic")
    public String titlepic;
    /**
     * Declared as a String, not a number, so Gson keeps the JSON value as text and nothing here
     * parses it.
     */
    @SerializedName("totaldown")
    public String totaldown;
    /**
     * Null when the JSON has no rating key.
     */
    @SerializedName("rating")
    public BeanRating rating;

    public boolean isLocal;  // 是否是本地存储数据

    public String getTotaldown() {
        return totaldown;
    }

    public void setTotaldown(String totaldown) {
        this.totaldown = totaldown;
    }

    /**
     * Setter name differs from the field name, so code looking for setIsSelf must use this one.
     */
    public void setSelf(boolean self) {
        isSelf = self;
    }

    public BeanRating getRating() {
        return rating;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public List<BeanGame.AppTagBean> getAppTag() {
        return appTag;
    }

    public void setAppTag(List<BeanGame.AppTagBean> appTag) {
        this.appTag = appTag;
    }

    public BeanAnswer getAnswer() {
        return answer;
    }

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

    public void setAnswer(BeanAnswer answer) {
        this.answer = answer;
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


}
