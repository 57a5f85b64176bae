package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

/**
 * What to share for a game, post or page, and the url of the page itself.
 */
public class JBeanShareInfo extends JBeanBase {

    @SerializedName("data")
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {

        @SerializedName("share_info")
        public cn.sharesdk.ShareInfo shareInfo;
        @SerializedName("url")
        public String url;

        public cn.sharesdk.ShareInfo getShareInfo() {
            return shareInfo;
        }

        public String getUrl() {
            return url;
        }
    }
}
