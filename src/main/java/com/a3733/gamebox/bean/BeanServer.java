/*
 * Holds one server entry read from JSON through the Gson key names, and is also the row type that
 * BeanServerDao maps to SQLite. The countdown sent by the server is paired with initTimeMillis so
 * that getRealCountdownSecond can subtract the seconds that have passed since then. The four
 * reminder fields have no @SerializedName and are filled together by setDdInfos or by the DAO.
 * game, isToday and status are parsed from JSON but have no database column.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BeanServer implements Serializable {

    /**
     * Fixed so that serialized instances stay readable as long as the fields keep compatible
     * types.
     */
    public static final long serialVersionUID = -8790242704997908550L;

    @SerializedName("id")
    public long id;

    @SerializedName("newstime")
    public long newstime;

    @SerializedName("title")
    public String title;

    @SerializedName("down_a")
    public String downA;

    @SerializedName("state")
    public String state;

    @SerializedName("countdown_second")
    public long countdownSecond;

    @SerializedName("game")
    public BeanGame game;

    @SerializedName("is_today")
    public boolean isToday;

    @SerializedName("status")
    public int status;

    // 获取数据的初始时间戳
    public long initTimeMillis;

    public String content;
    public long remindTime; // 提醒时间
    public long createdAt;
    public boolean reminded; // 是否提醒过

    /**
     * Takes the eleven stored columns in the DAO's column order; BeanServerDao.readEntity calls it
     * positionally, so reordering parameters silently swaps values of the same type.
     */
    public BeanServer(long id, long newstime, String title, String downA,
            String state, long countdownSecond, long initTimeMillis,
            String content, long remindTime, long createdAt, boolean reminded) {
        this.id = id;
        this.newstime = newstime;
        this.title = title;
        this.downA = downA;
        this.state = state;
        this.countdownSecond = countdownSecond;
        this.initTimeMillis = initTimeMillis;
        this.content = content;
        this.remindTime = remindTime;
        this.createdAt = createdAt;
        this.reminded = reminded;
    }

    /**
     * Leaves every field at its default (0, false, null) for code that fills it afterwards through
     * fields or setters.
     */
    public BeanServer() {
    }

    /**
     * Sets all four reminder fields in one call so they are never left half-updated relative to
     * each other.
     */
    public void setDdInfos(String content, long remindTime, long createdAt, boolean reminded) {
        this.content = content;
        this.remindTime = remindTime;
        this.createdAt = createdAt;
        this.reminded = reminded;
    }

    /**
     * Remaining seconds = stored countdown minus whole seconds elapsed since initTimeMillis; e.g.
     * countdownSecond 300 and initTimeMillis taken 12 500 ms ago gives 300 - 12 = 288. Elapsed
     * time is truncated, not rounded, and the result goes negative once the countdown has passed.
     */
    public long getRealCountdownSecond() {
        long nowTimeMillis = System.currentTimeMillis();
        int second = (int) ((nowTimeMillis - initTimeMillis) / 1000);
        return countdownSecond - second;
    }

    public long getCountdownSecond() {
        return countdownSecond;
    }

    /**
     * The int overload only widens to long, so both setters store the same field.
     */
    public void setCountdownSecond(int countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public void setCountdownSecond(long countdownSecond) {
        this.countdownSecond = countdownSecond;
    }

    public long getInitTimeMillis() {
        return initTimeMillis;
    }

    public void setInitTimeMillis(long initTimeMillis) {
        this.initTimeMillis = initTimeMillis;
    }

    public long getRemindTime() {
        return this.remindTime;
    }

    public void setRemindTime(long remindTime) {
        this.remindTime = remindTime;
    }

    public long getCreatedAt() {
        return this.createdAt;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public String getContent() {
        return this.content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getReminded() {
        return this.reminded;
    }

    public void setReminded(boolean reminded) {
        this.reminded = reminded;
    }

}
