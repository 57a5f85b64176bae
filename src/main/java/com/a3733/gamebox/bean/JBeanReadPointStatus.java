/*
 * Holds a status response made of boolean flags and URL strings. There are read, reply_read and
 * feedback_read flags, and three task groups (achievement, daily, newcomer), each with a boolean
 * and a URL. Each boolean defaults to false and each URL to null when its key is missing. The
 * class only stores values and draws no link between a flag and its URL.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanReadPointStatus extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Primitive booleans, so a missing key or a JSON null leaves false, and a missing flag
         * looks the same as an explicit false.
         */
        @SerializedName("read")
        public boolean read;
        /**
         * The field keeps the snake_case spelling of its key, and so do its accessors,
         * isReply_read and setReply_read.
         */
        @SerializedName("reply_read")
        public boolean reply_read;
        @SerializedName("feedback_read")
        public boolean feedbackRead;
        @SerializedName("achievement_task")
        public boolean achievementTask;
        /**
         * URL strings stay null when absent; unlike JBeanStrategyAddGold, these getters do not
         * replace null with an empty string.
         */
        @SerializedName("achievement_url")
        public String achievementUrl;
        @SerializedName("daily_task")
        public boolean dailyTask;
        @SerializedName("daily_url")
        public String dailyUrl;
        @SerializedName("newcomer_task")
        public boolean newcomerTask;
        @SerializedName("newcomer_url")
        public String newcomerUrl;

        /**
         * getAchievementTask and isAchievementTask return the same field, as do getDailyTask and
         * isDailyTask. The newcomer, read, reply and feedback flags have only the is form.
         */
        public boolean getAchievementTask() {
            return achievementTask;
        }

        public String getAchievementUrl() {
            return achievementUrl;
        }

        public boolean getDailyTask() {
            return dailyTask;
        }

        public String getDailyUrl() {
            return dailyUrl;
        }

        public String getNewcomerUrl() {
            return newcomerUrl;
        }

        public boolean isAchievementTask() {
            return achievementTask;
        }

        public boolean isDailyTask() {
            return dailyTask;
        }

        public boolean isFeedbackRead() {
            return feedbackRead;
        }

        public boolean isNewcomerTask() {
            return newcomerTask;
        }

        public boolean isRead() {
            return read;
        }

        public boolean isReply_read() {
            return reply_read;
        }

        public void setAchievementTask(boolean achievementTask) {
            this.achievementTask = achievementTask;
        }

        public void setAchievementUrl(String achievementUrl) {
            this.achievementUrl = achievementUrl;
        }

        public void setDailyTask(boolean dailyTask) {
            this.dailyTask = dailyTask;
        }

        public void setDailyUrl(String dailyUrl) {
            this.dailyUrl = dailyUrl;
        }

        public void setFeedbackRead(boolean feedbackRead) {
            this.feedbackRead = feedbackRead;
        }

        public void setNewcomerTask(boolean newcomerTask) {
            this.newcomerTask = newcomerTask;
        }

        public void setNewcomerUrl(String newcomerUrl) {
            this.newcomerUrl = newcomerUrl;
        }

        public void setRead(boolean read) {
            this.read = read;
        }

        public void setReply_read(boolean reply_read) {
            this.reply_read = reply_read;
        }
    }
}
