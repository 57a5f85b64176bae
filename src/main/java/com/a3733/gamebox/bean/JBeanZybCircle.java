/*
 * Maps a response with a `code`, an `ip` string and a `time` value beside a list of entries. Each
 * `DataBeanX` is an outer entry with its own id, `created_at`, `game_tag_id`, `good_count` and
 * `quanzi_id`, wrapping a `DataBean` that holds user fields, text, counters, flags and a media
 * list of `ResourceListBean`. Gson fills everything by `@SerializedName` keys, and the accessors
 * only read or replace fields, so any counting or formatting happens in callers. Like
 * `JBeanDalromexRecordSum`, it does not extend `JBeanBase`.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * No class in this file declares `serialVersionUID`, so each one's serialization version is
 * computed from its structure and changes whenever fields change.
 */
public class JBeanZybCircle implements Serializable {

    @SerializedName("code")
    public int code;
    /**
     * Taken as whatever string the server sends; nothing here parses or validates it.
     */
    @SerializedName("ip")
    public String ip;
    /**
     * Read as long, unlike the int create_time in JBeanDalromexRecord, so values above 2147483647
     * still fit.
     */
    @SerializedName("time")
    public long time;
    /**
     * Here "data" is itself a JSON array, not an object holding one, so a JSON object under this
     * key makes Gson fail the parse.
     */
    @SerializedName("data")
    public List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public List<DataBeanX> getData() {
        return data;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /**
     * The outer `id` and `good_count` are separate keys from the ones inside `data` and are parsed
     * independently, so the two levels can differ and nothing here reconciles them.
     */
    public static class DataBeanX implements Serializable {

        /**
         * `created_at` here and `publish_time` inside `data` are distinct keys, both kept as raw
         * longs with no unit conversion.
         */
        @SerializedName("created_at")
        public long createdAt;
        @SerializedName("data")
        public DataBean data;
        @SerializedName("game_tag_id")
        public long gameTagId;
        @SerializedName("good_count")
        public int goodCount;
        @SerializedName("id")
        public long id;
        /**
         * A String while the other ids here are longs, so non-numeric values parse without error.
         */
        @SerializedName("quanzi_id")
        public String quanziId;

        public long getCreatedAt() {
            return createdAt;
        }

        public DataBean getData() {
            return data;
        }

        public long getGameTagId() {
            return gameTagId;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public long getId() {
            return id;
        }

        public String getQuanziId() {
            return quanziId;
        }

        public void setCreatedAt(long createdAt) {
            this.createdAt = createdAt;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setGameTagId(long gameTagId) {
            this.gameTagId = gameTagId;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setQuanziId(String quanziId) {
            this.quanziId = quanziId;
        }

        /**
         * Inner content object; every field is filled straight from its own key, with none
         * computed from another.
         */
        public static class DataBean implements Serializable {

            @SerializedName("avatar_url")
            public String avatarUrl;
            @SerializedName("certification_describes")
            public String certificationDescribes;
            @SerializedName("certification_title")
            public int certificationTitle;
            @SerializedName("comment_count")
            public int commentCount;
            @SerializedName("content")
            public String content;
            @SerializedName("game")
            public String game;
            @SerializedName("game_alias")
            public String gameAlias;
            @SerializedName("gender")
            public int gender;
            @SerializedName("good_count")
            public int goodCount;
            @SerializedName("id")
            public long id;
            @SerializedName("id_for_web")
            public String idForWeb;
            /**
             * `is_fav` and `is_up` are booleans, so Gson accepts true/false or the strings
             * "true"/"false" (a string "1" reads as false), while `is_vip` is an int and needs a
             * number. The getters are named `isIsFav` and `isIsUp` because the fields already
             * start with "is".
             */
            @SerializedName("is_fav")
            public boolean isFav;
            @SerializedName("is_up")
            public boolean isUp;
            @SerializedName("is_vip")
            public int isVip;
            @SerializedName("publish_time")
            public long publishTime;
            @SerializedName("sticky_type")
            public int stickyType;
            @SerializedName("user_id")
            public long userId;
            @SerializedName("user_name")
            public String userName;
            /**
             * `List<?>` makes Gson build elements with its generic object mapping: objects become
             * maps, numbers become Double, arrays become lists, so an element {"id":5} reads back
             * as a map whose id is 5.0.
             */
            @SerializedName("comment_list")
            public List<?> commentList;
            @SerializedName("dynamic_topic_relations")
            public List<?> dynamicTopicRelations;
            @SerializedName("images")
            public List<?> images;
            /**
             * The only list here with a typed element class; null when the key is absent.
             */
            @SerializedName("resource_list")
            public List<ResourceListBean> resourceList;

            public String getAvatarUrl() {
                return avatarUrl;
            }

            public String getCertificationDescribes() {
                return certificationDescribes;
            }

            public int getCertificationTitle() {
                return certificationTitle;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public List<?> getCommentList() {
                return commentList;
            }

            public String getContent() {
                return content;
            }

            public List<?> getDynamicTopicRelations() {
                return dynamicTopicRelations;
            }

            public String getGame() {
                return game;
            }

            public String getGameAlias() {
                return gameAlias;
            }

            public int getGender() {
                return gender;
            }

            public int getGoodCount() {
                return goodCount;
            }

            public long getId() {
                return id;
            }

            public String getIdForWeb() {
                return idForWeb;
            }

            public List<?> getImages() {
                return images;
            }

            public int getIsVip() {
                return isVip;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public List<ResourceListBean> getResourceList() {
                return resourceList;
            }

            public int getStickyType() {
                return stickyType;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public boolean isIsFav() {
                return isFav;
            }

            public boolean isIsUp() {
                return isUp;
            }

            public void setAvatarUrl(String avatarUrl) {
                this.avatarUrl = avatarUrl;
            }

            public void setCertificationDescribes(String certificationDescribes) {
                this.certificationDescribes = certificationDescribes;
            }

            public void setCertificationTitle(int certificationTitle) {
                this.certificationTitle = certificationTitle;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public void setCommentList(List<?> commentList) {
                this.commentList = commentList;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDynamicTopicRelations(List<?> dynamicTopicRelations) {
                this.dynamicTopicRelations = dynamicTopicRelations;
            }

            public void setGame(String game) {
                this.game = game;
            }

            public void setGameAlias(String gameAlias) {
                this.gameAlias = gameAlias;
            }

            public void setGender(int gender) {
                this.gender = gender;
            }

            public void setGoodCount(int goodCount) {
                this.goodCount = goodCount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIdForWeb(String idForWeb) {
                this.idForWeb = idForWeb;
            }

            public void setImages(List<?> images) {
                this.images = images;
            }

            public void setIsFav(boolean isFav) {
                this.isFav = isFav;
            }

            public void setIsUp(boolean isUp) {
                this.isUp = isUp;
            }

            public void setIsVip(int isVip) {
                this.isVip = isVip;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public void setResourceList(List<ResourceListBean> resourceList) {
                this.resourceList = resourceList;
            }

            public void setStickyType(int stickyType) {
                this.stickyType = stickyType;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            /**
             * One media item; `type` is a free string, and nothing here ties it to which of
             * `image_url`, `thumbnail_image_url` or `video_url` is filled.
             */
            public static class ResourceListBean implements Serializable {

                /**
                 * Width and height stay 0 when missing, so a caller computing an aspect ratio from
                 * them must guard against a zero height.
                 */
                @SerializedName("image_height")
                public int imageHeight;
                @SerializedName("image_url")
                public String imageUrl;
                @SerializedName("image_width")
                public int imageWidth;
                @SerializedName("thumbnail_image_url")
                public String thumbnailImageUrl;
                @SerializedName("type")
                public String type;
                @SerializedName("video_url")
                public String videoUrl;

                public int getImageHeight() {
                    return imageHeight;
                }

                public String getImageUrl() {
                    return imageUrl;
                }

                public int getImageWidth() {
                    return imageWidth;
                }

                public String getThumbnailImageUrl() {
                    return thumbnailImageUrl;
                }

                public String getType() {
                    return type;
                }

                public String getVideoUrl() {
                    return videoUrl;
                }

                public void setImageHeight(int imageHeight) {
                    this.imageHeight = imageHeight;
                }

                public void setImageUrl(String imageUrl) {
                    this.imageUrl = imageUrl;
                }

                public void setImageWidth(int imageWidth) {
                    this.imageWidth = imageWidth;
                }

                public void setThumbnailImageUrl(String thumbnailImageUrl) {
                    this.thumbnailImageUrl = thumbnailImageUrl;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setVideoUrl(String videoUrl) {
                    this.videoUrl = videoUrl;
                }
            }
        }
    }
}
