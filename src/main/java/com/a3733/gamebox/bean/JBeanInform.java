/*
 * Parses the notice list: data is read straight into a list of Data entries. Each entry has an id,
 * a target type with its extra, a title and description, a game name and picture, a creation time
 * and a read flag. Only read has a setter, so marking a notice as read changes this local object
 * alone.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The user's notices; data is a bare list.
 */
public class JBeanInform extends JBeanBase {

    /**
     * The Java field is dataList but is bound to the data key, so the getter is getDataList, not
     * getData.
     */
    @SerializedName("data")
    public List<Data> dataList;

    public List<Data> getDataList() {
        return dataList;
    }

    public static class Data {

        @SerializedName("id")
        public String id;
        @SerializedName("type")
        public String type; // the push target type; "0" rows open nothing
        @SerializedName("title")
        public String title;
        @SerializedName("desc")
        public String desc;
        /**
         * extra is kept as a string beside type and is not parsed here.
         */
        @SerializedName("extra")
        public String extra;
        @SerializedName("game_name")
        public String gameName;
        @SerializedName("game_pic")
        public String gamePic;
        @SerializedName("create_time")
        public long createTime;
        /**
         * The JSON key is is_read, and the field is named read so that its getter is isRead.
         */
        @SerializedName("is_read")
        public boolean read;

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getExtra() {
            return extra;
        }

        public String getGameName() {
            return gameName;
        }

        public String getGamePic() {
            return gamePic;
        }

        public long getCreateTime() {
            return createTime;
        }

        public boolean isRead() {
            return read;
        }

        public void setRead(boolean read) {
            this.read = read;
        }
    }
}
