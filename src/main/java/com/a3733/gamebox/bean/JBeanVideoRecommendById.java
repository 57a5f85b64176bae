package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The videos of one game, page by page. A list item is passed to VideoRecommendByIdActivity in its
 * intent; screens that have only a game and a url build one themselves.
 */
public class JBeanVideoRecommendById extends JBeanBase {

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

        public static class ListBean implements Serializable {

            @SerializedName("title")
            public String title;
            @SerializedName("snapshot")
            public String snapshot;
            @SerializedName("url")
            public String url;
            @SerializedName("vod_mp4")
            public String vodMp4; // mp4 rendition, preferred when present
            @SerializedName("view_type")
            public int viewType; // 2: vertical video
            @SerializedName("game_info")
            public BeanGame gameInfo;

            public String getTitle() {
                return title;
            }

            public String getSnapshot() {
                return snapshot;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getVodMp4() {
                return vodMp4;
            }

            public int getViewType() {
                return viewType;
            }

            public BeanGame getGameInfo() {
                return gameInfo;
            }

            public void setGameInfo(BeanGame gameInfo) {
                this.gameInfo = gameInfo;
            }
        }
    }
}
