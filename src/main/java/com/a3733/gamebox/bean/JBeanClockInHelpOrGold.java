/*
 * Parses the result of opening a check-in box. data says whether sharing is still needed, whether
 * the box was given and whether the user is SVIP. It also holds a text to show, the help count so
 * far and the helpers as BeanUser, plus a ShareInfoBean with the title, text, url and image for
 * sharing. ShareInfoBean sits beside DataBean, not inside it, so it is named
 * JBeanClockInHelpOrGold.ShareInfoBean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The answer to opening a check-in box: the gold, or the friends who still have to help.
 */
public class JBeanClockInHelpOrGold extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("need_share")
        public boolean need_share;
        @SerializedName("is_svip")
        public boolean is_svip;
        @SerializedName("get_box")
        public boolean get_box;
        @SerializedName("show_text")
        public String show_text;
        /**
         * total_help_count is read apart from list, and nothing ties it to the list's size.
         */
        @SerializedName("total_help_count")
        public int total_help_count;
        @SerializedName("list")
        public List<BeanUser> list;
        @SerializedName("share_info")
        public ShareInfoBean share_info;

        /**
         * Though it returns a boolean, the getter is named getNeed_share, so callers must use this
         * name.
         */
        public boolean getNeed_share() {
            return need_share;
        }

        public boolean isIs_svip() {
            return is_svip;
        }

        public boolean isGet_box() {
            return get_box;
        }

        public String getShow_text() {
            return show_text;
        }

        public int getTotal_help_count() {
            return total_help_count;
        }

        public List<BeanUser> getList() {
            return list;
        }

        public ShareInfoBean getShare_info() {
            return share_info;
        }
    }

    public static class ShareInfoBean {

        @SerializedName("title")
        public String title;
        @SerializedName("text")
        public String text;
        @SerializedName("url")
        public String url;
        @SerializedName("image")
        public String image;

        public String getTitle() {
            return title;
        }

        public String getText() {
            return text;
        }

        public String getUrl() {
            return url;
        }

        public String getImage() {
            return image;
        }
    }
}
