package com.a3733.gamebox.bean.local;

/**
 * A game search keyword and when it was last searched.
 */
public class LBeanSearchHistory {

    public Long id; // row id, assigned by SQLite on insert
    public String searchKey; // keyword
    public long updatedAt; // time of the last search, ms

    public LBeanSearchHistory() {
    }

    public LBeanSearchHistory(Long id, String searchKey, long updatedAt) {
        this.id = id;
        this.searchKey = searchKey;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
