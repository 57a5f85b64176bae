/*
 * Holds a game's rating summary as Gson reads it from JSON, each field bound to the key in its
 * annotation, with plain getters over the public fields.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A game's score: the average (out of 10), how many rated it, the share of each star count, and the
 * user's own rating.
 */
public class BeanRating implements Serializable {

    @SerializedName("rating")
    public float rating;
    /**
     * user_num is kept as text, so it is shown as sent rather than added or compared as a number.
     */
    @SerializedName("user_num")
    public String user_num;
    @SerializedName("my_rating")
    public int myRating;
    /**
     * percent1 to percent5 are separate ints, and nothing here checks that they add up to 100.
     */
    @SerializedName("percent1")
    public int percent1;
    @SerializedName("percent2")
    public int percent2;
    @SerializedName("percent3")
    public int percent3;
    @SerializedName("percent4")
    public int percent4;
    @SerializedName("percent5")
    public int percent5;

    public float getRating() {
        return rating;
    }

    public String getUser_num() {
        return user_num;
    }

    public int getMyRating() {
        return myRating;
    }

    public int getPercent1() {
        return percent1;
    }

    public int getPercent2() {
        return percent2;
    }

    public int getPercent3() {
        return percent3;
    }

    public int getPercent4() {
        return percent4;
    }

    public int getPercent5() {
        return percent5;
    }
}
