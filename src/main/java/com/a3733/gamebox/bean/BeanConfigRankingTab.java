/*
 * A Gson-mapped pair of title and order strings; BeanConfigRankingTabDao stores it and rebuilds it
 * positionally through the two-argument constructor, title first.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigRankingTab {

    @SerializedName("title")
    public String title;

    @SerializedName("order")
    public String order;

    public BeanConfigRankingTab() {
    }

    public BeanConfigRankingTab(String title, String order) {
        this.title = title;
        this.order = order;
    }

    public String getOrder() {
        return order;
    }

    public String getTitle() {
        return title;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
