/*
 * Models the JSON response for a community post's detail header, parsed by Gson through the
 * @SerializedName keys. The payload nests three levels: DataBean holds the post plus two flags
 * about the viewer, DynamicBean holds the post body and counters, and UserBean holds the author's
 * profile and level display data. Every getter and setter reads or writes its public field
 * directly, with no defaults or conversion, so null strings and lists reach callers as null.
 * Primitive fields keep 0 or false when their key is absent, which looks the same as an explicit
 * zero or false from the server.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Response wrapper whose payload sits under the "data" key; any other response fields come from
 * JBeanBase.
 */
public class BeanSquareDetailHeads extends JBeanBase implements Serializable {

    /**
     * Null when the response has no "data" object, so callers must check before reaching the
     * nested beans.
     */
    @SerializedName("data")
    public DataBean data;

    /**
     * Returns the parsed payload object itself, so changes made through it show up in this
     * response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the post and the viewer's relation to it; it implements Serializable so the whole
     * nested tree can be passed where serialization is required.
     */
    public static class DataBean implements Serializable{

        /**
         * The post itself; null if the "dynamic" key is missing.
         */
        @SerializedName("dynamic")
        public DynamicBean dynamic;
        /**
         * Kept as the int the server sends rather than converted to a boolean; it is 0 when the
         * key is absent.
         */
        @SerializedName("followed")
        public int followed;
        /**
         * Parsed from the JSON boolean "is_support"; false both when the server sends false and
         * when the key is missing.
         */
        @SerializedName("is_support")
        public boolean isSupport;

        public DynamicBean getDynamic() {
            return dynamic;
        }

        public void setDynamic(DynamicBean dynamic) {
            this.dynamic = dynamic;
        }

        public int getFollowed() {
            return followed;
        }

        public void setFollowed(int followed) {
            this.followed = followed;
        }

        /**
         * The doubled "Is" comes from the field name already starting with "is"; callers use
         * isIsSupport and setIsSupport.
         */
        public boolean isIsSupport() {
            return isSupport;
        }

        public void setIsSupport(boolean isSupport) {
            this.isSupport = isSupport;
        }

        /**
         * The post body: text, images, counters, moderation flags and the author object, each
         * mapped from its snake_case JSON key.
         */
        public static class DynamicBean implements Serializable{

            @SerializedName("channel")
            public String channel;
            @SerializedName("content")
            public String content;
            /**
             * Stored as a long without conversion; its unit is whatever the server sends.
             */
            @SerializedName("create_time")
            public long createTime;
            @SerializedName("elite")
            public int elite;
            @SerializedName("hot")
            public int hot;
            @SerializedName("id")
            public int id;
            /**
             * The "ip" key is parsed as an int, so the server value must be a number that fits an
             * int or Gson fails the parse of the whole response.
             */
            @SerializedName("ip")
            public int ip;
            @SerializedName("ip_location")
            public String ipLocation;
            @SerializedName("model")
            public String model;
            @SerializedName("reply_count")
            public int replyCount;
            @SerializedName("status")
            public int status;
            @SerializedName("support_count")
            public int supportCount;
            /**
             * Kept separate from supportCount; both counters are stored as received and never
             * combined here.
             */
            @SerializedName("support_count_cy")
            public int supportCountCy;
            @SerializedName("top")
            public int top;
            @SerializedName("update_by")
            public String updateBy;
            @SerializedName("update_time")
            public long updateTime;
            /**
             * Author data; null when the "user" key is missing.
             */
            @SerializedName("user")
            public UserBean user;
            @SerializedName("user_from")
            public int userFrom;
            @SerializedName("uuid")
            public String uuid;
            @SerializedName("version_code")
            public int versionCode;
            /**
             * Image entries as sent; null rather than empty when "images" is absent, so iterate
             * only after a null check.
             */
            @SerializedName("images")
            public List<String> images;

            public String getChannel() {
                return channel;
            }

            public void setChannel(String channel) {
                this.channel = channel;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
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

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getIp() {
                return ip;
            }

            public void setIp(int ip) {
                this.ip = ip;
            }

            public String getIpLocation() {
                return ipLocation;
            }

            public void setIpLocation(String ipLocation) {
                this.ipLocation = ipLocation;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public int getReplyCount() {
                return replyCount;
            }

            public void setReplyCount(int replyCount) {
                this.replyCount = replyCount;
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

            public int getSupportCountCy() {
                return supportCountCy;
            }

            public void setSupportCountCy(int supportCountCy) {
                this.supportCountCy = supportCountCy;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public String getUpdateBy() {
                return updateBy;
            }

            public void setUpdateBy(String updateBy) {
                this.updateBy = updateBy;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(long updateTime) {
                this.updateTime = updateTime;
            }

            public UserBean getUser() {
                return user;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            public int getUserFrom() {
                return userFrom;
            }

            public void setUserFrom(int userFrom) {
                this.userFrom = userFrom;
            }

            public String getUuid() {
                return uuid;
            }

            public void setUuid(String uuid) {
                this.uuid = uuid;
            }

            public int getVersionCode() {
                return versionCode;
            }

            public void setVersionCode(int versionCode) {
                this.versionCode = versionCode;
            }

            /**
             * Returns the list itself, not a copy, so edits through it change this bean.
             */
            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }

            /**
             * Author profile shown with the post; the level fields come in sets of number, name,
             * color and image.
             */
            public static class UserBean implements Serializable{

                @SerializedName("avatar")
                public String avatar;
                @SerializedName("avatar_review")
                public int avatarReview;
                @SerializedName("exp_level")
                public int expLevel;
                /**
                 * Typed as Object, so Gson stores whatever JSON form arrives: a string stays a
                 * String, a number becomes a Double and an object becomes a map; callers must
                 * check the runtime type before using it.
                 */
                @SerializedName("exp_level_color")
                public Object expLevelColor;
                @SerializedName("exp_level_img")
                public Object expLevelImg;
                @SerializedName("exp_level_name")
                public String expLevelName;
                /**
                 * Getter is isIsOfficial for the same reason as isIsSupport.
                 */
                @SerializedName("is_official")
                public boolean isOfficial;
                @SerializedName("is_svip")
                public boolean isSvip;
                @SerializedName("nickname")
                public String nickname;
                @SerializedName("pay_level")
                public int payLevel;
                /**
                 * Object-typed like expLevelColor, with the same need for a runtime type check.
                 */
                @SerializedName("pay_level_color")
                public Object payLevelColor;
                @SerializedName("pay_level_img")
                public Object payLevelImg;
                @SerializedName("pay_level_name")
                public String payLevelName;
                /**
                 * Has the same JSON key as DynamicBean.userFrom but is parsed separately from the
                 * nested user object.
                 */
                @SerializedName("user_from")
                public int userFrom;
                /**
                 * int id of the author; 0 when the key is absent.
                 */
                @SerializedName("user_id")
                public int userId;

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

                public int getExpLevel() {
                    return expLevel;
                }

                public void setExpLevel(int expLevel) {
                    this.expLevel = expLevel;
                }

                /**
                 * Returns the raw Gson value without conversion.
                 */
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

                public String getExpLevelName() {
                    return expLevelName;
                }

                public void setExpLevelName(String expLevelName) {
                    this.expLevelName = expLevelName;
                }

                public boolean isIsOfficial() {
                    return isOfficial;
                }

                public void setIsOfficial(boolean isOfficial) {
                    this.isOfficial = isOfficial;
                }

                public boolean isIsSvip() {
                    return isSvip;
                }

                public void setIsSvip(boolean isSvip) {
                    this.isSvip = isSvip;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public int getPayLevel() {
                    return payLevel;
                }

                public void setPayLevel(int payLevel) {
                    this.payLevel = payLevel;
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

                public String getPayLevelName() {
                    return payLevelName;
                }

                public void setPayLevelName(String payLevelName) {
                    this.payLevelName = payLevelName;
                }

                public int getUserFrom() {
                    return userFrom;
                }

                public void setUserFrom(int userFrom) {
                    this.userFrom = userFrom;
                }

                public int getUserId() {
                    return userId;
                }

                public void setUserId(int userId) {
                    this.userId = userId;
                }
            }
        }
    }
}
