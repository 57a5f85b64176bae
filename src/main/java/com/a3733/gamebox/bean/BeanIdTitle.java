/*
 * Gson-filled id and title pair that can nest: themeList and gameCate hold further BeanIdTitle
 * objects, so one response forms a tree of any depth.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanIdTitle implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("title")
    public String title;

    @SerializedName("theme_list")
    public List<BeanIdTitle> themeList;

    @SerializedName("game_cate")
    public List<BeanIdTitle> gameCate;

    public boolean isTheme;

    public BeanIdTitle() {
    }

    /**
     * Leaves both lists null, so callers must check before iterating them.
     */
    public BeanIdTitle(String id, String title) {
        this.id = id;
        this.title = title;
    }

    public List<BeanIdTitle> getGameCate() {
        return gameCate;
    }

    public String getId() {
        return id;
    }

    public List<BeanIdTitle> getThemeList() {
        return themeList;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTheme() {
        return isTheme;
    }

    public void setGameCate(List<BeanIdTitle> gameCate) {
        this.gameCate = gameCate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTheme(boolean theme) {
        isTheme = theme;
    }

    public void setThemeList(List<BeanIdTitle> themeList) {
        this.themeList = themeList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
