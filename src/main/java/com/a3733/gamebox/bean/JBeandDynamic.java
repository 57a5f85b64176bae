/*
 * Models a Gson-parsed response whose data holds a list of entries, each with text, image strings,
 * counters, flags, timestamps and a nested author record. JBeanBase supplies the rest of the
 * envelope; this class adds only the data object, nested as response, then DataBean, then a list
 * of Dynamic2SquareBean, each holding a UserBean. Every type here implements Serializable, so a
 * parsed result can go through Java serialization when its field values are serializable. Gson
 * fills the public fields directly by reflection, so the @SerializedName values, not the getter
 * names, decide the JSON mapping.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class JBeandDynamic extends JBeanBase implements Serializable {

    /**
     * A fixed serialVersionUID keeps earlier serialized instances readable after compatible field
     * changes. Changing it makes old streams fail with InvalidClassException.
     */
    public static final long serialVersionUID = 8501278007939660753L;

    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * Pins the stream version of DataBean separately from the outer class. The nested classes
         * below declare none, so their version is computed from their structure and shifts
         * whenever their fields change.
         */
        public static final long serialVersionUID = -1622524319720808699L;

        /**
         * Stays null when the "list" key is absent or null, so callers must check before
         * iterating. An empty JSON array gives an empty list.
         */
        @SerializedName("list")
        public List<Dynamic2SquareBean> list;

        /**
         * Returns the stored list itself, not a copy, so changes made through it alter this bean.
         */
        public List<Dynamic2SquareBean> getList() {
            return list;
        }

        public void setList(List<Dynamic2SquareBean> list) {
            this.list = list;
        }

        public static class Dynamic2SquareBean implements Serializable {

            @SerializedName("id")
            public int id;
            @SerializedName("uuid")
            public String uuid;
            @SerializedName("content")
            public String content;
            /**
             * Image strings in the order the JSON lists them; null when the key is missing.
             */
            @SerializedName("images")
            public List<String> images;
            @SerializedName("model")
            public String model;
            @SerializedName("ip_location")
            public String ipLocation;
            /**
             * A primitive left at 0 when the key is absent, since Gson never assigns missing keys.
             */
            @SerializedName("status")
            public int status;
            /**
             * support_count and support_count_cy arrive under separate keys and are stored
             * separately; nothing here combines them.
             */
            @SerializedName("support_count")
            public int supportCount;
            @SerializedName("reply_count")
            public int replyCount;
            /**
             * Timestamps are long, so values beyond the int range still parse. No unit conversion
             * happens here; the number is kept exactly as sent.
             */
            @SerializedName("create_time")
            public long createTime;
            @SerializedName("update_time")
            public long updateTime;
            /**
             * This entry-level user_from is kept apart from UserBean.userFrom, and each is filled
             * only from its own JSON object.
             */
            @SerializedName("user_from")
            public int userFrom;
            @SerializedName("version_code")
            public int versionCode;
            /**
             * top, elite, hot and followed are ints, so the JSON must send numbers or numeric
             * strings. A JSON true or false under these keys makes parsing fail.
             */
            @SerializedName("top")
            public int top;
            @SerializedName("channel")
            public String channel;
            @SerializedName("elite")
            public int elite;
            @SerializedName("hot")
            public int hot;
            @SerializedName("followed")
            public int followed;
            @SerializedName("update_by")
            public String updateBy;
            /**
             * Declared as int, so Gson accepts a JSON number or a numeric string here and throws
             * JsonSyntaxException for other text. It is parsed independently of ipLocation.
             */
            @SerializedName("ip")
            public int ip;
            @SerializedName("support_count_cy")
            public int supportCountCy;
            /**
             * Nested author object. It is null when the "user" key is missing, so code reaching
             * into user fields needs a null check.
             */
            @SerializedName("user")
            public UserBean user;
            /**
             * Gson accepts a JSON boolean or the strings "true" and "false" for is_support; a
             * number such as 1 makes parsing fail.
             */
            @SerializedName("is_support")
            public boolean isSupport;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public String getIpLocation() {
                return ipLocation;
            }

            public void setIpLocation(String ipLocation) {
                this.ipLocation = ipLocation;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getSupportCount() {
                return supportCount;
            }

            public void setSupportCount(int supportCount) {
                this.supportCount = supportCount;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public void setUserFrom(int userFrom) {
                this.userFrom = userFrom;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public int getElite() {
                return elite;
            }

            public void setElite(int elite) {
                this.elite = elite;
            }

            public int getHot() {
                return hot;
            }

            public void setHot(int hot) {
                this.hot = hot;
            }

            public int getFollowed() {
                return followed;
            }

            public void setFollowed(int followed) {
                this.followed = followed;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public int getIp() {
                return ip;
            }

            public void setIp(int ip) {
                this.ip = ip;
            }

            public int getSupportCountCy() {
                return supportCountCy;
            }

            public void setSupportCountCy(int supportCountCy) {
                this.supportCountCy = supportCountCy;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * The doubled "is" comes from the field name already starting with is. Gson ignores
             * this getter entirely.
             */
            public boolean isIsSupport() {
                return isSupport;
            }

            public void setIsSupport(boolean isSupport) {
                this.isSupport = isSupport;
            }

            /**
             * Author details embedded in each entry. As a non-transient field of a Serializable
             * class, it is written along with the entry under Java serialization.
             */
            public static class UserBean implements Serializable {

                @SerializedName("user_id")
                public int userId;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_review")
                public int avatarReview;
                /**
                 * is_svip and is_official follow the same boolean rule as is_support: a JSON
                 * boolean or "true"/"false" text, never a number.
                 */
                @SerializedName("is_svip")
                public boolean isSvip;
                @SerializedName("is_official")
                public boolean isOfficial;
                /**
                 * The numeric level and its name, colour and image arrive under separate keys;
                 * nothing here checks that they agree.
                 */
                @SerializedName("exp_level")
                public int expLevel;
                @SerializedName("user_from")
                public int userFrom;
                @SerializedName("exp_level_name")
                public String expLevelName;
                /**
                 * Declared as Object, so Gson keeps whatever JSON arrives. A string stays a
                 * String, a number becomes a Double, an object becomes a map, an array becomes a
                 * list, and null stays null. Callers must check the runtime type before casting.
                 */
                @SerializedName("exp_level_color")
                public Object expLevelColor;
                @SerializedName("exp_level_img")
                public Object expLevelImg;
                /**
                 * The pay level uses the same layout as the exp level: an int level, a String
                 * name, and Object colour and image fields.
                 */
                @SerializedName("pay_level")
                public int payLevel;
                @SerializedName("pay_level_name")
                public String payLevelName;
                /**
                 * Same Object mapping as the exp_level colour and image fields. For example, a
                 * JSON value 3 arrives as Double 3.0, not Integer 3.
                 */
                @SerializedName("pay_level_color")
                public Object payLevelColor;
                @SerializedName("pay_level_img")
                public Object payLevelImg;

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getAvatar() {
                    return avatar;
                }

                public void setAvatar(String avatar) {
                    this.avatar = avatar;
                }

                public int getAvatarReview() {
                    return avatarReview;
                }

                public void setAvatarReview(int avatarReview) {
                    this.avatarReview = avatarReview;
                }

                public boolean isIsSvip() {
                    return isSvip;
                }

                public void setIsSvip(boolean isSvip) {
                    this.isSvip = isSvip;
                }

                public boolean isIsOfficial() {
                    return isOfficial;
                }

                public void setIsOfficial(boolean isOfficial) {
                    this.isOfficial = isOfficial;
                }

                public int getExpLevel() {
                    return expLevel;
                }

                public void setExpLevel(int expLevel) {
                    this.expLevel = expLevel;
                }

                public int getUserFrom() {
                    return userFrom;
                }

                public void setUserFrom(int userFrom) {
                    this.userFrom = userFrom;
                }

                public String getExpLevelName() {
                    return expLevelName;
                }

                public void setExpLevelName(String expLevelName) {
                    this.expLevelName = expLevelName;
                }

                public Object getExpLevelColor() {
                    return expLevelColor;
                }

                public void setExpLevelColor(Object expLevelColor) {
                    this.expLevelColor = expLevelColor;
                }

                public Object getExpLevelImg() {
                    return expLevelImg;
                }

                public void setExpLevelImg(Object expLevelImg) {
                    this.expLevelImg = expLevelImg;
                }

                public int getPayLevel() {
                    return payLevel;
                }

                public void setPayLevel(int payLevel) {
                    this.payLevel = payLevel;
                }

                public String getPayLevelName() {
                    return payLevelName;
                }

                public void setPayLevelName(String payLevelName) {
                    this.payLevelName = payLevelName;
                }

                public Object getPayLevelColor() {
                    return payLevelColor;
                }

                public void setPayLevelColor(Object payLevelColor) {
                    this.payLevelColor = payLevelColor;
                }

                public Object getPayLevelImg() {
                    return payLevelImg;
                }

                public void setPayLevelImg(Object payLevelImg) {
                    this.payLevelImg = payLevelImg;
                }
            }
        }
    }
}
