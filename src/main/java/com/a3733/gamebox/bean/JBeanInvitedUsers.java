/*
 * Gson fills this from a JSON reply: data holds a list, and each entry carries an invitee's
 * nickname and a creation time. Missing keys leave objects and lists null and the long at 0, so
 * callers check data and list before reading them.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Users the current user has invited, page by page.
 */
public class JBeanInvitedUsers extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("list")
        public List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            @SerializedName("user_nickname")
            public String userNickname;
            /**
             * Read as a JSON number; a missing create_time leaves 0.
             */
            @SerializedName("create_time")
            public long createTime;

            public String getUserNickname() {
                return userNickname;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
