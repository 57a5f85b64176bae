package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A report category; checked is the local checkbox state, not sent by the server.
 */
public class BeanReportCate {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    public boolean checked;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
