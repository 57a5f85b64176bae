/*
 * A Serializable check-in entry with an id, reward text, title, integer state and an integer
 * need_share flag. It has public fields with matching getters and setters and no serialisation
 * annotations.
 */
package com.a3733.gamebox.bean;

import java.io.Serializable;

/**
 * 签到
 */
public class BeanClockIn implements Serializable {
    public int need_share;

    public String title;
    public String id;
    public String reward;
    public int state;

    public BeanClockIn() {
    }

    /**
     * The arguments run (id, reward, title, state, need_share), which is not the order the fields
     * are declared in. Three String parameters sit side by side, so swapping two of them compiles
     * without warning.
     */
    public BeanClockIn(String id, String reward, String title, int state, int need_share) {
        this.id = id;
        this.reward = reward;
        this.title = title;
        this.state = state;
        this.need_share = need_share;
    }

    public String getId() {
        return id;
    }

    public int getNeed_share() {
        return need_share;
    }

    public String getReward() {
        return reward;
    }

    public int getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNeed_share(int need_share) {
        this.need_share = need_share;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
