package com.a3733.gamebox.bean.local;

/**
 * How often the update dialog of one app update (updateId) has been shown, and when last.
 */
public class LBeanUpdateAlert {

    public Long id; // row id, assigned by SQLite on insert
    public int updateId; // server id of the update
    public int alertCount; // times the dialog was shown
    public long lastAlertAt; // time it was last shown, ms

    public LBeanUpdateAlert() {
    }

    public LBeanUpdateAlert(Long id, int updateId, int alertCount, long lastAlertAt) {
        this.id = id;
        this.updateId = updateId;
        this.alertCount = alertCount;
        this.lastAlertAt = lastAlertAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getUpdateId() {
        return updateId;
    }

    public void setUpdateId(int updateId) {
        this.updateId = updateId;
    }

    public int getAlertCount() {
        return alertCount;
    }

    public void setAlertCount(int alertCount) {
        this.alertCount = alertCount;
    }

    public long getLastAlertAt() {
        return lastAlertAt;
    }

    public void setLastAlertAt(long lastAlertAt) {
        this.lastAlertAt = lastAlertAt;
    }
}
