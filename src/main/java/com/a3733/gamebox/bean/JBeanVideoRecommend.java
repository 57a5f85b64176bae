/*
 * Gson reads the key game_list, not list as in sibling beans, into BeanGame items; data or
 * gameList is null when the reply omits it.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Games with a video, for the video recommend page.
 */
public class JBeanVideoRecommend extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("game_list")
        public List<BeanGame> gameList;

        public List<BeanGame> getGameList() {
            return gameList;
        }
    }
}
