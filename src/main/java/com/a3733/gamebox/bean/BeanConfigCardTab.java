/*
 * A title and class-id pair that Gson maps from "title" and "class_id" and that
 * BeanConfigCardTabDao stores. The DAO's readEntity calls the two-argument constructor in (title,
 * classId) order.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigCardTab {

    @SerializedName("title")
    public String title;
    @SerializedName("class_id")
    public String classId;

    public BeanConfigCardTab(String title, String classId) {
        this.title = title;
        this.classId = classId;
    }

    /**
     * A no-argument constructor for Gson or other reflective creation; both fields then stay null
     * until they are set.
     */
    public BeanConfigCardTab() {
    }

    public String getClassId() {
        return classId;
    }

    public String getTitle() {
        return title;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
