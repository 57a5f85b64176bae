/*
 * Holds a search response split into separate result groups: games, cards and news as three lists,
 * plus one BeanGameCate read from "game_cate". Each group is filled from its own key, so any group
 * can be null while others have items, and callers need a null check per group.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanSearchIndex extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Lists come back null rather than empty when their key is missing; for each array that is
     * present, Gson builds an ArrayList.
     */
    public static class DataBean {
        @SerializedName("game_list")
        public List<BeanGame> gameList;
        @SerializedName("card_list")
        public List<BeanCard> cardList;
        @SerializedName("news_list")
        public List<BeanNews> newsList;
        @SerializedName("game_cate")
        public BeanGameCate gameCate;

        public List<BeanCard> getCardList() {
            return cardList;
        }

        public BeanGameCate getGameCate() {
            return gameCate;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public List<BeanNews> getNewsList() {
            return newsList;
        }

        public void setCardList(List<BeanCard> cardList) {
            this.cardList = cardList;
        }

        public void setGameCate(BeanGameCate gameCate) {
            this.gameCate = gameCate;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setNewsList(List<BeanNews> newsList) {
            this.newsList = newsList;
        }
    }
}
