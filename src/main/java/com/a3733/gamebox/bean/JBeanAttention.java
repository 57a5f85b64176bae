/*
 * Parses the followed-feed response. data holds a list of posts typed with
 * JBeandDynamic.DataBean.Dynamic2SquareBean, so this feed shares that post shape, and a list of
 * RecommendFollowBean users. Each recommended user carries two int ids, a nickname, an avatar and
 * an int followed flag, each read by Gson from its key.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The followed feed: posts of followed users, and users recommended to follow.
 */
public class JBeanAttention extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;
        /**
         * recommendFollow is null, not empty, when the key is missing, so check for null before
         * iterating.
         */
        @SerializedName("recommend_follow")
        public List<RecommendFollowBean> recommendFollow;

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            return list;
        }

        public List<RecommendFollowBean> getRecommendFollow() {
            return recommendFollow;
        }

        public static class RecommendFollowBean implements Serializable {

            @SerializedName("user_id")
            public int userId;
            @SerializedName("user_from")
            public int userFrom;
            @SerializedName("nickname")
            public String nickname;
            @SerializedName("avatar")
            public String avatar;
            /**
             * followed is an int, not a boolean, so tests compare it with numbers, and its values
             * are not defined here.
             */
            @SerializedName("followed")
            public int followed;

            public int getUserId() {
                return userId;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public String getNickname() {
                return nickname;
            }

            public String getAvatar() {
                return avatar;
            }

            public int getFollowed() {
                return followed;
            }
        }
    }
}
