/*
 * Models a Gson-parsed response whose data block carries a text string, a list of PlayFrom choices
 * and a list of GameBean entries. PlayFrom adds a checked flag beside its id, name and icon.
 * PlayFrom's getters and two of DataBean's turn null into empty values so callers can skip null
 * checks. getList and all GameBean getters return their fields as parsed.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JBeanAccountSaleChooseGameList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public static class DataBean {
        @SerializedName("text")
        public String text;
        @SerializedName("play_from")
        public List<PlayFrom> playFrom;
        @SerializedName("list")
        public List<GameBean> list;

        public List<GameBean> getList() {
            return list;
        }

        /**
         * Returns a fresh empty list when the field is null without storing it, so items added to
         * that returned list are lost. Call setPlayFrom to keep them.
         */
        public List<PlayFrom> getPlayFrom() {
            return playFrom == null ? new ArrayList<>() : playFrom;
        }

        public String getText() {
            return text == null ? "" : text;
        }

        public void setList(List<GameBean> list) {
            this.list = list;
        }

        public void setPlayFrom(List<PlayFrom> playFrom) {
            this.playFrom = playFrom;
        }

        public void setText(String text) {
            this.text = text;
        }
    }

    public static class PlayFrom implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("icon")
        public String icon;

        /**
         * Has no SerializedName, so Gson maps it by its field name isCheck. When that key is
         * absent it stays false until setCheck changes it.
         */
        public boolean isCheck;

        public String getId() {
            return id == null ? "" : id;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getIcon() {
            return icon == null ? "" : icon;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }
    }

    public static class GameBean implements Serializable {

        /**
         * The JSON key app_id lands in gameId. Absent numeric or boolean keys leave xhCount at 0
         * and isH5 at false, and absent strings stay null because these getters do no null
         * substitution.
         */
        @SerializedName("app_id")
        public String gameId;
        @SerializedName("game_name")
        public String gameName;
        @SerializedName("game_icon")
        public String gameIcon;
        @SerializedName("xh_count")
        public int xhCount;
        @SerializedName("is_h5")
        public boolean isH5;

        public String getGameIcon() {
            return gameIcon;
        }

        public String getGameId() {
            return gameId;
        }

        public String getGameName() {
            return gameName;
        }

        public int getXhCount() {
            return xhCount;
        }

        public boolean isH5() {
            return isH5;
        }

        public void setGameIcon(String gameIcon) {
            this.gameIcon = gameIcon;
        }

        public void setGameId(String gameId) {
            this.gameId = gameId;
        }

        public void setGameName(String gameName) {
            this.gameName = gameName;
        }

        public void setH5(boolean h5) {
            isH5 = h5;
        }

        public void setXhCount(int xhCount) {
            this.xhCount = xhCount;
        }
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }
}
