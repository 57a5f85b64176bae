/*
 * Parses a response whose "data" object holds a BeanUserInfo under "user", three int values
 * ("fans_count", "followed_count", "followed") and a "list" of
 * JBeandDynamic.DataBean.Dynamic2SquareBean. Because the list reuses that nested type, its fields
 * decide how each entry is read. DataBean does not implement Serializable.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanUserHomePage extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        @SerializedName("user")
        public BeanUserInfo user;
        @SerializedName("fans_count")
        public int fansCount;
        @SerializedName("followed_count")
        public int followedCount;
        /**
         * followed is held as an int rather than a boolean; an absent key reads as 0, the same as
         * the two counts above.
         */
        @SerializedName("followed")
        public int followed;
        @SerializedName("list")
        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> list;

        public int getFansCount() {
            return fansCount;
        }

        public int getFollowed() {
            return followed;
        }

        public int getFollowedCount() {
            return followedCount;
        }

        public List<JBeandDynamic.DataBean.Dynamic2SquareBean> getList() {
            // Returns null when "list" is missing, unlike the empty-list fallbacks in the strategy
            // beans.
            return list;
        }

        public BeanUserInfo getUser() {
            return user;
        }

        public void setFansCount(int fansCount) {
            this.fansCount = fansCount;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        public void setFollowedCount(int followedCount) {
            this.followedCount = followedCount;
        }

        public void setList(List<JBeandDynamic.DataBean.Dynamic2SquareBean> list) {
            this.list = list;
        }

        public void setUser(BeanUserInfo user) {
            this.user = user;
        }
    }
}
