package com.a3733.gamebox.bean.homepage;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One line of the home rebate ticker: who applied for a rebate on which game, and how much.
 */
public class BeanHomeRebate implements Serializable {

    @SerializedName("user_nick")
    public String userNick;
    @SerializedName("game_id")
    public String gameId;
    @SerializedName("game_title")
    public String gameTitle;
    @SerializedName("amount")
    public String amount;

    public String getUserNick() {
        return userNick;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getAmount() {
        return amount;
    }
}
