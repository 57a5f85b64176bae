/*
 * Also outside JBeanBase: the reply's top level holds pictures directly, an array Gson maps onto
 * PicturesBean items that each carry one url.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The pictures of one wallpaper gallery.
 */
public class JBeanWallPaperDetail {

    @SerializedName("pictures")
    public List<PicturesBean> pictures;

    public List<PicturesBean> getPictures() {
        return pictures;
    }

    public static class PicturesBean {

        @SerializedName("url")
        public String url;

        public String getUrl() {
            return url;
        }
    }
}
