package com.a3733.gamebox.bean.local;

/**
 * When the user last opened the news (activities) of a game, by news id.
 */
public class LocalBeanNewsTime {

    public Long id; // row id, assigned by SQLite on insert
    public String beanNewsId; // id of the news item
    public long userClickTime; // time of the click, ms

    public LocalBeanNewsTime() {
    }

    public LocalBeanNewsTime(Long id, String beanNewsId, long userClickTime) {
        this.id = id;
        this.beanNewsId = beanNewsId;
        this.userClickTime = userClickTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getBeanNewsId() {
        return beanNewsId;
    }

    public void setBeanNewsId(String beanNewsId) {
        this.beanNewsId = beanNewsId;
    }

    public long getUserClickTime() {
        return userClickTime;
    }

    public void setUserClickTime(long userClickTime) {
        this.userClickTime = userClickTime;
    }
}
