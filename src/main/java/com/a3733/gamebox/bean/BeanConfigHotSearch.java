/*
 * A hot-search entry holding a keyword, a linked game id and a text colour. Gson maps these from
 * the "keyword", "game_id" and "text_color" keys. The class has getters and setters plus a full
 * constructor and an empty one.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigHotSearch {

    @SerializedName("keyword")
    public String keyword; // 关键词
    @SerializedName("game_id")
    public String gameId; // 游戏id
    @SerializedName("text_color")
    public String textColor; // 颜色值

    /**
     * The arguments are all Strings in the order (keyword, gameId, textColor), so passing them in
     * a different order compiles but stores the values in the wrong fields.
     */
    public BeanConfigHotSearch(String keyword, String gameId, String textColor) {
        this.keyword = keyword;
        this.gameId = gameId;
        this.textColor = textColor;
    }

    /**
     * The empty constructor lets Gson or other reflective code create the object; all three fields
     * stay null until they are filled.
     */
    public BeanConfigHotSearch() {
    }

    public String getGameId() {
        return gameId;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getTextColor() {
        return textColor;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }
}
