/*
 * Gson reads the reply's data.list into DataList entries, each joining the recommendation text
 * with its author as BeanUser and its game as BeanGame. The nested objects are parsed in the same
 * Gson pass, so a missing user or game key leaves that field null while the rest of the entry
 * still parses.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Player recommendations of games, page by page.
 */
public class JBeanPlayerRecommendList extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<DataList> list;

        public List<DataList> getList() {
            return list;
        }

        /**
         * One recommendation: who wrote it, for which game, and its review state (status, reason).
         */
        public static class DataList {

            @SerializedName("id")
            public int id;
            @SerializedName("content")
            public String content;
            /**
             * Raw int from the reply; no meanings for its values are defined here, and a missing
             * key reads as 0.
             */
            @SerializedName("status")
            public int status;
            /**
             * Null when the reply omits reason.
             */
            @SerializedName("reason")
            public String reason;
            /**
             * Named with an underscore, unlike the camelCase fields of sibling beans, so its
             * getter is getCreate_time; a missing key leaves 0.
             */
            @SerializedName("create_time")
            public long create_time;
            @SerializedName("user")
            public BeanUser user;
            @SerializedName("game")
            public BeanGame game;

            public int getId() {
                return id;
            }

            public String getContent() {
                return content;
            }

            public int getStatus() {
                return status;
            }

            public String getReason() {
                return reason;
            }

            public long getCreate_time() {
                return create_time;
            }

            public BeanUser getUser() {
                return user;
            }

            public BeanGame getGame() {
                return game;
            }
        }
    }
}
