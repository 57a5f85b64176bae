/*
 * Parses the feedback list: data holds the entries and a total count, and each entry gives its
 * type, a game name, a type name, the user's text and the reply.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's feedback and the official replies; cmt_sum is the total count.
 */
public class JBeanFeedBackList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("feedback_list")
        public List<FeedbackListBean> feedbackList;
        /**
         * cmtSum is sent on its own rather than taken from feedbackList, so it need not equal the
         * list's size.
         */
        @SerializedName("cmt_sum")
        public int cmtSum;

        public List<FeedbackListBean> getFeedbackList() {
            return feedbackList;
        }

        public int getCmtSum() {
            return cmtSum;
        }

        public static class FeedbackListBean {

            @SerializedName("type")
            public int type; // 1: about a game
            /**
             * gameName is only filled when the server sends game_name; otherwise it stays null.
             */
            @SerializedName("game_name")
            public String gameName;
            @SerializedName("type_name")
            public String typeName;
            @SerializedName("content")
            public String content;
            /**
             * pushContent stays null when there is no push_content key, so rows without a reply
             * must handle null.
             */
            @SerializedName("push_content")
            public String pushContent; // the official reply

            public int getType() {
                return type;
            }

            public String getGameName() {
                return gameName;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getContent() {
                return content;
            }

            public String getPushContent() {
                return pushContent;
            }
        }
    }
}
