/*
 * Unlike the other beans here this class does not extend JBeanBase, so it holds only what is
 * declared: data, a JSON array parsed straight into DataBean galleries. Every DataBean field,
 * counts included, is a String.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A page of wallpaper galleries from the wallpaper feed.
 */
public class JBeanWallPaper {

    @SerializedName("data")
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("gallery_id")
        public String galleryId;
        @SerializedName("title")
        public String title;
        @SerializedName("cover_url")
        public String coverUrl;
        /**
         * A String, so parse it before using it as a number; a missing key leaves null, not 0.
         */
        @SerializedName("picsum")
        public String picsum; // number of pictures
        @SerializedName("comment_count")
        public String commentCount;

        public String getGalleryId() {
            return galleryId;
        }

        public String getTitle() {
            return title;
        }

        public String getCoverUrl() {
            return coverUrl;
        }

        public String getPicsum() {
            return picsum;
        }

        public String getCommentCount() {
            return commentCount;
        }
    }
}
