/*
 * Holds a parsed response whose "data" object carries two integer counts, a rules text and four
 * share fields (URL, title, text, icon). Nothing is computed here: callers can read either the
 * public fields or the matching getters, which return the same values.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanInviteCount extends JBeanBase {

    /**
     * If the JSON has no "data" key, or its value is null, this stays null, so callers must
     * null-check it before reading DataBean.
     */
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
         * Primitive int, so an absent key leaves 0, which readers cannot tell apart from a real
         * zero. A non-numeric value makes Gson fail the whole parse.
         */
        @SerializedName("user_num")
        public int userNum;
        @SerializedName("gold_num")
        public int goldNum;
        /**
         * String fields stay null when their key is absent; no empty-string fallback is applied by
         * these getters.
         */
        @SerializedName("rules")
        public String rules;
        @SerializedName("share_url")
        public String shareUrl;
        @SerializedName("share_title")
        public String shareTitle;
        @SerializedName("share_text")
        public String shareText;
        @SerializedName("share_icon")
        public String shareIcon;

        public int getUserNum() {
            return userNum;
        }

        public void setUserNum(int userNum) {
            this.userNum = userNum;
        }

        public int getGoldNum() {
            return goldNum;
        }

        public void setGoldNum(int goldNum) {
            this.goldNum = goldNum;
        }

        public String getRules() {
            return rules;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public String getShareText() {
            return shareText;
        }

        public void setShareText(String shareText) {
            this.shareText = shareText;
        }

        public String getShareIcon() {
            return shareIcon;
        }

        public void setShareIcon(String shareIcon) {
            this.shareIcon = shareIcon;
        }
    }
}
