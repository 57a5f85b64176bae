/*
 * Describes one strategy task parsed by Gson, with text fields behind getters that return an empty
 * string for null. The status field is a primitive int, so a response without it leaves status at
 * 0 rather than null, and getStatus has no fallback to apply. status_name carries the text that
 * goes with that code. count and countNum stay Strings, so any arithmetic on them needs parsing
 * and an empty-string check first.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanStrategyTask {
    @SerializedName("content")
    public String content;
    @SerializedName("count")
    public String count;
    @SerializedName("countNum")
    public String countNum;
    @SerializedName("icon")
    public String icon;
    @SerializedName("rule_id")
    public String rule_id;
    /**
     * A missing or JSON-null "status" leaves this at 0, the same value an explicit 0 gives, so the
     * two cases cannot be told apart.
     */
    @SerializedName("status")
    public int status;
    @SerializedName("status_name")
    public String status_name;
    @SerializedName("title")
    public String title;

    public String getContent() {
        return null == content ? "" : content;
    }

    public String getCount() {
        return null == count ? "" : count;
    }

    public String getCountNum() {
        return null == countNum ? "" : countNum;
    }

    public String getIcon() {
        return null == icon ? "" : icon;
    }

    public String getRule_id() {
        return null == rule_id ? "" : rule_id;
    }

    public int getStatus() {
        return status;
    }

    public String getStatus_name() {
        return null == status_name ? "" : status_name;
    }

    public String getTitle() {
        return null == title ? "" : title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCountNum(String countNum) {
        this.countNum = countNum;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setRule_id(String rule_id) {
        this.rule_id = rule_id;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
