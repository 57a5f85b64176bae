/*
 * Gson reads data into the header of one game collection, meaning its titles, text, image and
 * colours, and into two lists of BeanGame. The two lists come from different keys, games and list,
 * and are filled independently, so either, both or neither may be null.
 */
package com.a3733.gamebox.bean.homepage;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanBase;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JBeanGameCollect extends JBeanBase {

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("title")
        public String title;
        @SerializedName("sub_title")
        public String subTitle;
        /**
         * Plain text as the reply sends it.
         */
        @SerializedName("content")
        public String content;
        @SerializedName("title_img")
        public String titleImg;
        /**
         * color and font_color are kept as strings exactly as sent; nothing here parses or checks
         * them.
         */
        @SerializedName("color")
        public String color;
        @SerializedName("font_color")
        public String fontColor;
        /**
         * Filled only from the games key; list below is read from its own key and is not merged
         * with this one.
         */
        @SerializedName("games")
        public List<BeanGame> games;
        @SerializedName("list")
        public List<BeanGame> list;

        public String getTitle() {
            return title;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public String getContent() {
            return content;
        }

        public String getTitleImg() {
            return titleImg;
        }

        public String getColor() {
            return color;
        }

        public String getFontColor() {
            return fontColor;
        }

        public List<BeanGame> getGames() {
            return games;
        }

        public List<BeanGame> getList() {
            return list;
        }
    }
}
