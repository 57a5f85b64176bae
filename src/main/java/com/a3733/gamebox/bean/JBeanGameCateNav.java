/*
 * Parses the category navigation response: data holds several id/title option lists, a list of
 * action tabs and a list of per-category game groups. Among the list getters only getGameOrder
 * guards against null, returning a new empty list; the others return whatever Gson set, which is
 * null for an absent key. GameCateBean pairs a category id and title with its games and a total
 * count sent by the server.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class JBeanGameCateNav extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable, unlike the DataBean of JBeanGameCateSimple, which reads a subset of these
     * keys.
     */
    public static class DataBean {
        @SerializedName("theme_list")
        public List<BeanIdTitle> themeList; // 主题
        @SerializedName("game_order")
        public List<BeanIdTitle> gameOrder; // 排序
        /**
         * tab_action holds BeanAction entries; every other list in this bean except gameCateList
         * holds BeanIdTitle.
         */
        @SerializedName("tab_action")
        public List<BeanAction> tabAction; // 表动作栏
        @SerializedName("game_cate")
        public List<BeanIdTitle> gameCate; // 游戏分类
        @SerializedName("size_cate")
        public List<BeanIdTitle> sizeCate; // 游戏大小
        /**
         * Filled from the JSON key nav_cate_list; the field name differs from the key.
         */
        @SerializedName("nav_cate_list")
        public List<GameCateBean> gameCateList;
        @SerializedName("class_list")
        public List<BeanIdTitle> classList;

        public List<BeanIdTitle> getClassList() {
            return classList;
        }

        public List<BeanIdTitle> getGameCate() {
            return gameCate;
        }

        public List<GameCateBean> getGameCateList() {
            return gameCateList;
        }

        public List<BeanIdTitle> getGameOrder() {
            // With data sent as {} this returns a new empty list of size 0 while getGameCate
            // returns null; items added to that empty list are not kept.
            return gameOrder == null ? new ArrayList<>() : gameOrder;
        }

        public List<BeanIdTitle> getSizeCate() {
            return sizeCate;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public List<BeanIdTitle> getThemeList() {
            return themeList;
        }

        public void setClassList(List<BeanIdTitle> classList) {
            this.classList = classList;
        }

        public void setGameCate(List<BeanIdTitle> gameCate) {
            this.gameCate = gameCate;
        }

        public void setGameCateList(List<GameCateBean> gameCateList) {
            this.gameCateList = gameCateList;
        }

        public void setGameOrder(List<BeanIdTitle> gameOrder) {
            this.gameOrder = gameOrder;
        }

        public void setSizeCate(List<BeanIdTitle> sizeCate) {
            this.sizeCate = sizeCate;
        }

        public void setTabAction(List<BeanAction> tabAction) {
            this.tabAction = tabAction;
        }

        public void setThemeList(List<BeanIdTitle> themeList) {
            this.themeList = themeList;
        }
    }

    public static class GameCateBean {
        @SerializedName("cate_id")
        public int cateId;
        @SerializedName("nav_title")
        public String navTitle;
        /**
         * Read from total_count, not derived from gameList, so it can differ from gameList.size(),
         * for example 50 against a list of 10.
         */
        @SerializedName("total_count")
        public int totalCount;
        @SerializedName("game_list")
        public List<BeanGame> gameList;

        public int getCateId() {
            return cateId;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public String getNavTitle() {
            return navTitle;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public void setNavTitle(String navTitle) {
            this.navTitle = navTitle;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
