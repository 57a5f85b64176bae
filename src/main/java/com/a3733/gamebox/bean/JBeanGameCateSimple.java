/*
 * Parses a response whose data holds three id/title option lists, read from theme_list, game_cate
 * and size_cate. Each getter returns its field as parsed, so an absent key gives null.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * data is null when the response lacks that key.
 */
public class JBeanGameCateSimple extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Implements Serializable, so the parsed lists can go through Java serialization as long as
     * BeanIdTitle supports it.
     */
    public static class DataBean implements Serializable {
        @SerializedName("theme_list")
        public List<BeanIdTitle> themeList; // 主题
        @SerializedName("game_cate")
        public List<BeanIdTitle> gameCate; // 游戏分类
        @SerializedName("size_cate")
        public List<BeanIdTitle> sizeCate; // 游戏大小

        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public List<BeanIdTitle> getThemeList() {
            return themeList;
        }

        public void setGameCate(List<BeanIdTitle> gameCate) {
            this.gameCate = gameCate;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }

        public void setThemeList(List<BeanIdTitle> themeList) {
            this.themeList = themeList;
        }
    }
}
