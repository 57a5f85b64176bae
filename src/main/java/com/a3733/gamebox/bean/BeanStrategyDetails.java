/*
 * Holds one strategy article's details parsed by Gson through the @SerializedName keys, including
 * title, HTML-like content, icon, counters and two forms of its time. Each String getter returns
 * "" for null, while the int and long getters return the raw value, which is 0 when the key is
 * missing. Field and accessor names keep the JSON underscores, as in getMg_id and getTrue_onclick.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanStrategyDetails{

    @SerializedName("id")
    public String id;
    @SerializedName("mg_id")
    public String mg_id;
    /**
     * Numeric time as sent, kept apart from the string newsdate; neither is derived from the other
     * here.
     */
    @SerializedName("newstime")
    public long newstime;
    @SerializedName("title")
    public String title;
    @SerializedName("content")
    public String content;
    @SerializedName("icon")
    public String icon;
    /**
     * Both onclick and true_onclick are stored as received, with no relation between them
     * enforced.
     */
    @SerializedName("onclick")
    public int onclick;
    @SerializedName("true_onclick")
    public int true_onclick;
    @SerializedName("newsdate")
    public String newsdate;

    /**
     * Returns "" instead of null, so callers can render the content without a null check; the
     * public field itself may still be null.
     */
    public String getContent() {
        return content == null ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same null-to-"" default as the other String getters.
     */
    public String getMg_id() {
        return mg_id == null ? "" : mg_id;
    }

    public void setMg_id(String mg_id) {
        this.mg_id = mg_id;
    }

    public long getNewstime() {
        return newstime;
    }

    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public int getOnclick() {
        return onclick;
    }

    public void setOnclick(int onclick) {
        this.onclick = onclick;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTrue_onclick() {
        return true_onclick;
    }

    public void setTrue_onclick(int true_onclick) {
        this.true_onclick = true_onclick;
    }

    /**
     * Returns the date text as sent, or "" when absent.
     */
    public String getNewsdate() {
        return newsdate == null ? "" : newsdate;
    }

    public void setNewsdate(String newsdate) {
        this.newsdate = newsdate;
    }
}
