/*
 * Holds one parsed JSON response as plain Gson-mapped objects: an envelope with code, ip and time,
 * a list under data, and for each list entry an inner record under a second data key with user,
 * text, counter and flag fields. Gson writes straight into the public fields by reflection,
 * matching each JSON key through its @SerializedName. The getters and setters therefore play no
 * part in parsing; they only give callers a second way to reach the same fields. For example, the
 * content of the first entry is read as getData().get(0).getData().getContent(). Nothing validates
 * or derives a value: each field keeps what the JSON carried, or 0, false or null when the key is
 * absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type also implements Serializable, because Java serialization walks the whole
 * object graph and throws NotSerializableException on the first member that does not. The List
 * fields rely on Gson building an ArrayList, which is serializable. No serialVersionUID is
 * declared, so the runtime derives one from the class structure, and adding, removing or retyping
 * a field makes earlier serialized copies fail to load with InvalidClassException.
 */
public class JBeanZybNewsComment implements Serializable {

    /**
     * Copied as-is from the response; nothing here compares it to anything, so callers decide what
     * counts as success. A missing code key leaves 0, which callers cannot tell apart from a real
     * 0.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("ip")
    public String ip;
    @SerializedName("time")
    public long time;
    /**
     * Null when the response has no data key or data is null, and an empty list when it is [];
     * callers must check for both before indexing.
     */
    @SerializedName("data")
    public List<DataBeanX> data;

    public int getCode() {
        return code;
    }

    public String getIp() {
        return ip;
    }

    public long getTime() {
        return time;
    }

    /**
     * Returns the field itself rather than a copy, so adding or removing entries through the
     * result changes this bean.
     */
    public List<DataBeanX> getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setData(List<DataBeanX> data) {
        this.data = data;
    }

    /**
     * One entry of the data array. Its good_count, id and publish_time come from this level of the
     * JSON, while the inner DataBean has its own fields under the same key names. Gson fills the
     * two levels independently and nothing here keeps them equal, so changing one through a setter
     * leaves the other untouched.
     */
    public static class DataBeanX implements Serializable {

        @SerializedName("data")
        public DataBean data;
        @SerializedName("good_count")
        public int goodCount;
        @SerializedName("id")
        public long id;
        @SerializedName("new_id")
        public String newId;
        @SerializedName("publish_time")
        public long publishTime;

        public DataBean getData() {
            return data;
        }

        public int getGoodCount() {
            return goodCount;
        }

        public long getId() {
            return id;
        }

        public String getNewId() {
            return newId;
        }

        public long getPublishTime() {
            return publishTime;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setGoodCount(int goodCount) {
            this.goodCount = goodCount;
        }

        public void setId(long id) {
            this.id = id;
        }

        public void setNewId(String newId) {
            this.newId = newId;
        }

        public void setPublishTime(long publishTime) {
            this.publishTime = publishTime;
        }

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
            @SerializedName("floor")
            public int floor;
            @SerializedName("good_count")
            public int goodCount;
            @SerializedName("id")
            public long id;
            @SerializedName("is_down")
            public boolean isDown;
            @SerializedName("is_fav")
            public boolean isFav;
            /**
             * is_lock is read as an int, unlike the boolean is_* keys around it. A JSON true or
             * false here makes Gson reject the whole response with JsonSyntaxException, while a
             * number such as 1 parses.
             */
            @SerializedName("is_lock")
            public int isLock;
            @SerializedName("is_lz")
            public boolean isLz;
            @SerializedName("is_up")
            public boolean isUp;
            @SerializedName("is_vip")
            public boolean isVip;
            @SerializedName("more_num")
            public long moreNum;
            @SerializedName("publish_time")
            public long publishTime;
            @SerializedName("sort")
            public int sort;
            @SerializedName("topic_id")
            public long topicId;
            @SerializedName("user_id")
            public long userId;
            @SerializedName("user_name")
            public String userName;
            @SerializedName("vip_lv")
            public int vipLv;
            /**
             * The element type is left open, so Gson does not build beans here: JSON objects
             * become maps, numbers become Double and strings stay String, and callers must cast
             * each element by hand. The images list below works the same way.
             */
            @SerializedName("comments")
            public List<?> comments;
            @SerializedName("images")
            public List<?> images;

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

            public String getContent() {
                return content;
            }

            public int getFloor() {
                return floor;
            }

            public int getGoodCount() {
                return goodCount;
            }

            public long getId() {
                return id;
            }

            /**
             * The getter is named isIsDown, so bean-introspection tools see the property as
             * isDown; Gson ignores the method and reads the field directly.
             */
            public boolean isIsDown() {
                return isDown;
            }

            public boolean isIsFav() {
                return isFav;
            }

            public int getIsLock() {
                return isLock;
            }

            public boolean isIsLz() {
                return isLz;
            }

            public boolean isIsUp() {
                return isUp;
            }

            public boolean isIsVip() {
                return isVip;
            }

            public long getMoreNum() {
                return moreNum;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getSort() {
                return sort;
            }

            public long getTopicId() {
                return topicId;
            }

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getVipLv() {
                return vipLv;
            }

            public List<?> getComments() {
                return comments;
            }

            public List<?> getImages() {
                return images;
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

            public void setContent(String content) {
                this.content = content;
            }

            public void setFloor(int floor) {
                this.floor = floor;
            }

            public void setGoodCount(int goodCount) {
                this.goodCount = goodCount;
            }

            public void setId(long id) {
                this.id = id;
            }

            public void setIsDown(boolean isDown) {
                this.isDown = isDown;
            }

            public void setIsFav(boolean isFav) {
                this.isFav = isFav;
            }

            public void setIsLock(int isLock) {
                this.isLock = isLock;
            }

            public void setIsLz(boolean isLz) {
                this.isLz = isLz;
            }

            public void setIsUp(boolean isUp) {
                this.isUp = isUp;
            }

            public void setIsVip(boolean isVip) {
                this.isVip = isVip;
            }

            public void setMoreNum(long moreNum) {
                this.moreNum = moreNum;
            }

            public void setPublishTime(long publishTime) {
                this.publishTime = publishTime;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setTopicId(long topicId) {
                this.topicId = topicId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public void setVipLv(int vipLv) {
                this.vipLv = vipLv;
            }

            public void setComments(List<?> comments) {
                this.comments = comments;
            }

            public void setImages(List<?> images) {
                this.images = images;
            }
        }
    }
}
