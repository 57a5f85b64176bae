/*
 * Carries one prop entry parsed by Gson, with every field kept as a String exactly as the JSON
 * gives it, including the counts ex_num and ex_buy_num. Each getter returns an empty string in
 * place of null. Unlike its sibling beans, this class is not Serializable, so it cannot be put
 * into an Intent or Bundle as a Serializable extra.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanStrategyProps {
    @SerializedName("coin")
    public String coin;
    @SerializedName("coin_title")
    public String coin_title;
    @SerializedName("ex_buy_num")
    public String ex_buy_num;
    @SerializedName("ex_num")
    public String ex_num;
    @SerializedName("id")
    public String id;
    @SerializedName("p_icon")
    public String p_icon;
    @SerializedName("title")
    public String title;


    public String getCoin() {
        return null == coin ? "" : coin;
    }

    public String getCoin_title() {
        return null == coin_title ? "" : coin_title;
    }

    /**
     * A count that is absent reads as "" rather than "0", so check for an empty string before
     * parsing it as a number.
     */
    public String getEx_buy_num() {
        return null == ex_buy_num ? "" : ex_buy_num;
    }

    public String getEx_num() {
        return null == ex_num ? "" : ex_num;
    }

    public String getId() {
        return null == id ? "" : id;
    }

    public String getP_icon() {
        return null == p_icon ? "" : p_icon;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setCoin_title(String coin_title) {
        this.coin_title = coin_title;
    }

    public void setEx_buy_num(String ex_buy_num) {
        this.ex_buy_num = ex_buy_num;
    }

    public void setEx_num(String ex_num) {
        this.ex_num = ex_num;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setP_icon(String p_icon) {
        this.p_icon = p_icon;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
