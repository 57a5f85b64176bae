/*
 * Holds a response with two entries of the same InfoBean shape: info from the "info" key and draft
 * from the "draft" key. Each InfoBean carries an id, text content, a thumb flag, a status code, a
 * creation time and a BeanGame. Either entry may be null when its key is absent or null, so
 * callers check each one separately.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class JBeanPlayerRecommendInfo extends JBeanBase{

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("info")
        public InfoBean info;
        /**
         * Uses the same InfoBean type as info, so any field added to InfoBean is read for both
         * entries.
         */
        @SerializedName("draft")
        public InfoBean draft;

        public InfoBean getDraft() {
            return draft;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setDraft(InfoBean draft) {
            this.draft = draft;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * Absent numeric keys read as 0 and an absent thumb reads as false, so an id of 0 may mean
         * the entry had no id rather than a real value.
         */
        public static class InfoBean {

            @SerializedName("id")
            public int id;
            @SerializedName("content")
            public String content;
            /**
             * A quoted string here is read with Boolean.parseBoolean, so any text other than
             * "true" (in any case) gives false. A JSON number fails the parse.
             */
            @SerializedName("thumb")
            public boolean thumb;
            @SerializedName("status")
            public int status;
            /**
             * Held as a long. The field keeps the key's snake_case spelling, and so do its
             * accessors getCreate_time and setCreate_time.
             */
            @SerializedName("create_time")
            public long create_time;
            @SerializedName("game")
            public BeanGame game;

            public int getId() {
                return id;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getStatus() {
                return status;
            }

            public BeanGame getGame() {
                return game;
            }

            public String getContent() {
                return content;
            }

            public boolean isThumb() {
                return thumb;
            }

            public void setCreate_time(long create_time) {
                this.create_time = create_time;
            }

            public void setGame(BeanGame game) {
                this.game = game;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setThumb(boolean thumb) {
                this.thumb = thumb;
            }
        }
    }
}
