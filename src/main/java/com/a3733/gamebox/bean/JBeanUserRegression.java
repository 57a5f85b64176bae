/*
 * Maps a response whose "data" object carries an "is_regression" flag, a long "gold", an int
 * "svip_day" and three strings: "title", "content" and "back_img". The string getters turn null
 * into "", so the text can be shown or joined without checks. The numbers and the flag fall back
 * to 0 and false when absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class JBeanUserRegression extends JBeanBase implements Serializable {


    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Gson fills this through the field, so the accessor names setRegression and isRegression
         * do not affect parsing; only the "is_regression" annotation is matched.
         */
        @SerializedName("is_regression")
        public boolean isRegression;
        /**
         * gold is a long, so values above the int limit of 2147483647 are kept without overflow.
         */
        @SerializedName("gold")
        public long gold;
        @SerializedName("svip_day")
        public int svipDay;
        @SerializedName("title")
        public String title;
        @SerializedName("content")
        public String content;
        @SerializedName("back_img")
        public String backImg;

        public String getBackImg() {
            return backImg == null ? "" : backImg;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public long getGold() {
            return gold;
        }

        public int getSvipDay() {
            return svipDay;
        }

        public String getTitle() {
            return title == null ? "" : title;
        }

        public boolean isRegression() {
            return isRegression;
        }

        public void setBackImg(String backImg) {
            this.backImg = backImg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setGold(long gold) {
            this.gold = gold;
        }

        public void setRegression(boolean regression) {
            isRegression = regression;
        }

        public void setSvipDay(int svipDay) {
            this.svipDay = svipDay;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
