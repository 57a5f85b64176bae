/*
 * Gson parses data as a JSON array straight into DataBean items, each holding a title and two
 * nested objects: the posting account as MAccountBean and the media as VideoInfoBean. Either
 * nested object is null when its key is missing, so read them through getMAccount and getVideoInfo
 * with a null check.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The video tab: each video with the account that posted it and its play urls.
 */
public class JBeanVideo extends JBeanBase {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("title")
        public String title;
        /**
         * The m prefix comes from the JSON key m_account, and the getter keeps it as getMAccount.
         */
        @SerializedName("m_account")
        public MAccountBean mAccount;
        @SerializedName("video_info")
        public VideoInfoBean videoInfo;

        public String getTitle() {
            return title;
        }

        public MAccountBean getMAccount() {
            return mAccount;
        }

        public VideoInfoBean getVideoInfo() {
            return videoInfo;
        }

        public static class MAccountBean {

            @SerializedName("name")
            public String name;
            @SerializedName("img")
            public String img;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }
        }

        public static class VideoInfoBean {

            @SerializedName("screenshot")
            public String screenshot;
            /**
             * A list of strings in reply order, so one video can have several urls; null if the
             * key is absent.
             */
            @SerializedName("urls")
            public List<String> urls;

            public String getScreenshot() {
                return screenshot;
            }

            public List<String> getUrls() {
                return urls;
            }
        }
    }
}
