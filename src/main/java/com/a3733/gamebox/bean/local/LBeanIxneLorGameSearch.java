package com.a3733.gamebox.bean.local;

/**
 * A game name searched for on the trade screens, and when it was last searched.
 */
public class LBeanIxneLorGameSearch {

    public Long id; // row id, assigned by SQLite on insert
    public String searchIxneLorGame; // game name searched for
    public long updatedAt; // time of the last search, ms

    public LBeanIxneLorGameSearch() {
    }

    public LBeanIxneLorGameSearch(Long id, String searchIxneLorGame, long updatedAt) {
        this.id = id;
        this.searchIxneLorGame = searchIxneLorGame;
        this.updatedAt = updatedAt;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchIxneLorGame() {
        return searchIxneLorGame;
    }

    public void setSearchIxneLorGame(String searchIxneLorGame) {
        this.searchIxneLorGame = searchIxneLorGame;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
