/*
 * Parses a game list response whose data can carry many optional sections: recent downloads,
 * today's, yesterday's and subscribed games, a plain list, a new-game list, a top list, two sets
 * of background colour and image, a count and a notice. No getter substitutes a default, so an
 * absent list or string comes back null and an absent is_top_mode reads false.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanGameList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Not Serializable; recentDl holds BeanRecentDl entries while every other list holds BeanGame.
     */
    public static class DataBean {
        @SerializedName("recent_dl") // 最近下载
        public List<BeanRecentDl> recentDl;
        @SerializedName("today_list") // 今日上新
        public List<BeanGame> todayList;
        @SerializedName("yesterday_list") // 昨日上新
        public List<BeanGame> yesterdayList;
        @SerializedName("subscribe_list") // 订阅
        public List<BeanGame> subscribeList;
        @SerializedName("list")
        public List<BeanGame> list;
        /**
         * Colour and image are kept as strings exactly as sent; nothing here parses or checks
         * them.
         */
        @SerializedName("bg_color")
        public String bgColor;
        @SerializedName("bg_img")
        public String bgImg;

        /**
         * Filled from the JSON key new_list; the field name differs from the key.
         */
        @SerializedName("new_list")
        public List<BeanGame> newGameList;
        /**
         * Accessors are isTopMode() and setTopMode(), following JavaBean boolean naming.
         */
        @SerializedName("is_top_mode")
        public boolean isTopMode;

        /**
         * top_bg_color and top_bg_img are read separately from bg_color and bg_img; one pair being
         * set says nothing about the other.
         */
        @SerializedName("top_bg_color")
        public String topBgColor;
        @SerializedName("top_bg_img")
        public String topBgImg;

        /**
         * A String, not a number, so callers must parse it; it is read on its own and is not
         * derived from the size of any list here.
         */
        @SerializedName("count")
        public String count;
        /**
         * top_list holds BeanGame entries like list and new_list; nothing here links it to
         * is_top_mode.
         */
        @SerializedName("top_list")
        public List<BeanGame> topList;
        @SerializedName("notice")
        public String notice;

        public String getBgColor() {
            return bgColor;
        }

        public String getBgImg() {
            return bgImg;
        }

        public String getCount() {
            return count;
        }

        public List<BeanGame> getList() {
            return list;
        }

        public List<BeanGame> getNewGameList() {
            return newGameList;
        }

        public String getNotice() {
            return notice;
        }

        public List<BeanRecentDl> getRecentDl() {
            return recentDl;
        }

        public List<BeanGame> getSubscribeList() {
            return subscribeList;
        }

        public List<BeanGame> getTodayList() {
            return todayList;
        }

        public String getTopBgColor() {
            return topBgColor;
        }

        public String getTopBgImg() {
            return topBgImg;
        }

        public List<BeanGame> getTopList() {
            return topList;
        }

        public List<BeanGame> getYesterdayList() {
            return yesterdayList;
        }

        public boolean isTopMode() {
            return isTopMode;
        }

        public void setBgColor(String bgColor) {
            this.bgColor = bgColor;
        }

        public void setBgImg(String bgImg) {
            this.bgImg = bgImg;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setList(List<BeanGame> list) {
            this.list = list;
        }

        public void setNewGameList(List<BeanGame> newGameList) {
            this.newGameList = newGameList;
        }

        public void setNotice(String notice) {
            this.notice = notice;
        }

        public void setRecentDl(List<BeanRecentDl> recentDl) {
            this.recentDl = recentDl;
        }

        public void setSubscribeList(List<BeanGame> subscribeList) {
            this.subscribeList = subscribeList;
        }

        public void setTodayList(List<BeanGame> todayList) {
            this.todayList = todayList;
        }

        public void setTopBgColor(String topBgColor) {
            this.topBgColor = topBgColor;
        }

        public void setTopBgImg(String topBgImg) {
            this.topBgImg = topBgImg;
        }

        public void setTopList(List<BeanGame> topList) {
            this.topList = topList;
        }

        public void setTopMode(boolean topMode) {
            isTopMode = topMode;
        }

        public void setYesterdayList(List<BeanGame> yesterdayList) {
            this.yesterdayList = yesterdayList;
        }
    }
}
