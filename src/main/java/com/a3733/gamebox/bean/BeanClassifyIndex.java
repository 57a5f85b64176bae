/*
 * A category entry holding a category id, class id, title and a theme flag. Each String getter
 * returns an empty string in place of null, so views can show the values directly.
 */
package com.a3733.gamebox.bean;

public class BeanClassifyIndex {

    public String cateID; // 分类id
    public String title; // 标题
    public String classId;
    public boolean isTheme; // 是否是专题

    public String getCateID() {
        if (cateID == null)
            return "";
        return cateID;
    }

    public String getClassId() {
        if (classId == null)
            return "";
        return classId;
    }

    public String getTitle() {
        if (title == null)
            return "";
        return title;
    }

    public boolean isTheme() {
        return isTheme;
    }

    public void setCateID(String cateID) {
        this.cateID = cateID;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    /**
     * The setter drops the "is" prefix and pairs with isTheme(), following the JavaBean convention
     * for a boolean field named isTheme.
     */
    public void setTheme(boolean theme) {
        isTheme = theme;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
