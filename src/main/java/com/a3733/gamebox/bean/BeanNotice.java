/*
 * Holds a notice that Gson reads from JSON. It carries timing fields, an action label and code,
 * and display settings for text size and color. Both constructors set textSize to 15, so that
 * default survives whenever JSON omits text_size. getTextColor turns the stored color string into
 * a color int and falls back to a fixed color.
 */
package com.a3733.gamebox.bean;

import android.graphics.Color;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanNotice implements Serializable {

    @SerializedName("id")
    public int id;
    /**
     * onceADay and enabled are int flags; an absent key leaves 0, and a JSON boolean sent here
     * would make Gson fail the parse.
     */
    @SerializedName("once_a_day")
    public int onceADay;
    @SerializedName("alert_period")
    public int alertPeriod;
    @SerializedName("enabled")
    public int enabled;
    @SerializedName("action_text")
    public String actionText;
    @SerializedName("action_code")
    public int actionCode;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("end_time")
    public long endTime;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("text_size")
    public int textSize;
    @SerializedName("text_color")
    public String textColor;

    /**
     * Gson calls a no-argument constructor when one exists, so this default of 15 is kept unless
     * text_size is present in the JSON.
     */
    public BeanNotice() {
        this.textSize = 15;
    }

    public BeanNotice(String title) {
        this.textSize = 15;
        this.title = title;
        // The content is the title repeated three times, so "Hi" gives "HiHiHi"; a null title
        // gives "nullnullnull" through string concatenation.
        this.content = title + title + title;
    }

    public int getActionCode() {
        return actionCode;
    }

    public String getActionText() {
        return actionText;
    }

    public int getAlertPeriod() {
        return alertPeriod;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEnabled() {
        return enabled;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getId() {
        return id;
    }

    public int getOnceADay() {
        return onceADay;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getSubtitle() {
        return subtitle;
    }

    /**
     * Parses textColor on every call, so a value such as "#00AA00" gives its color int. A null or
     * malformed value is caught silently, without the stack trace that BeanNews prints, and the
     * fixed fallback "#ff3200" is parsed instead.
     */
    public int getTextColor() {
        int color;
        try {
            color = Color.parseColor(textColor);
        } catch (Exception e) {
            color = Color.parseColor("#ff3200");
        }
        return color;
    }

    public int getTextSize() {
        return textSize;
    }

    public String getTitle() {
        return title;
    }

    public void setActionCode(int actionCode) {
        this.actionCode = actionCode;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public void setAlertPeriod(int alertPeriod) {
        this.alertPeriod = alertPeriod;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setEnabled(int enabled) {
        this.enabled = enabled;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOnceADay(int onceADay) {
        this.onceADay = onceADay;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    /**
     * There is no range check, so zero or negative sizes are stored as given.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
