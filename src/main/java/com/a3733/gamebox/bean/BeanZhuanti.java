/*
 * Holds one JSON payload read with Gson: a list of BeanGame entries under "games" and an InfoBean
 * under "info" carrying id, time, title, picture, description and a scale value. Plain getters and
 * setters expose each field, and only the description getter changes what it returns.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanZhuanti implements Serializable {

    @SerializedName("games")
    public List<BeanGame> games;
    @SerializedName("info")
    public InfoBean info;

    public static class InfoBean implements Serializable {
        @SerializedName("id")
        public String id;
        @SerializedName("newstime")
        public String newstime;
        /**
         * Because the class has a no-argument constructor, Gson runs the field initializers, so a
         * payload without "scale" leaves scale at 2.35 rather than 0.
         */
        @SerializedName("scale")
        public double scale = 2.35;
        @SerializedName("subject_desc")
        public String subjectDesc;
        @SerializedName("title")
        public String title;
        @SerializedName("titlepic")
        public String titlepic;

        public String getId() {
            return id;
        }

        public String getNewstime() {
            return newstime;
        }

        public double getScale() {
            return scale;
        }

        /**
         * Trims on read, not on write: a stored "  Intro \n" comes back as "Intro" while the field
         * keeps the spaces, and null stays null.
         */
        public String getSubjectDesc() {
            return subjectDesc == null ? null : subjectDesc.trim();
        }

        public String getTitle() {
            return title;
        }

        public String getTitlepic() {
            return titlepic;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setNewstime(String newstime) {
            this.newstime = newstime;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public void setSubjectDesc(String subjectDesc) {
            this.subjectDesc = subjectDesc;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitlepic(String titlepic) {
            this.titlepic = titlepic;
        }
    }

    public List<BeanGame> getGames() {
        return games;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setGames(List<BeanGame> games) {
        this.games = games;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }
}
