/*
 * Holds one parsed JSON reply as a tree of Gson-bound objects. The root carries a status code, an
 * ip string, a time value and a list of DataBeanX entries. Each entry wraps one DataBean record
 * with author details, counters and flags. That record in turn holds a list of CommentsListBean
 * replies. Gson fills the public fields by the keys in @SerializedName and leaves any key the
 * reply lacks at 0, false or null, so callers must null-check every nested object and list. The
 * getters and setters only read and write those same fields, and every class is Serializable so
 * the whole tree can travel through Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the reply; nothing in this class inspects code, so callers decide from it whether data
 * is worth reading.
 */
public class JBeanZybCircleComment implements Serializable{

    /**
     * Stays 0 when the reply has no "code" key, so a real 0 cannot be told apart from a missing
     * value.
     */
    @SerializedName("code")
    public int code;
    /**
     * Plain text copied from the "ip" key; null when absent.
     */
    @SerializedName("ip")
    public String ip;
    /**
     * Held as long because Gson reads it with the long adapter; an int field would make parsing
     * throw for any value past 2147483647.
     */
    @SerializedName("time")
    public long time;
    /**
     * Null rather than empty when the reply has no "data" key, so any loop over it needs a null
     * check first.
     */
    @SerializedName("data")
    public List<DataBeanX> data;
    
    /**
     * Accessors below add no logic; Gson binds fields by reflection and does not call them, so
     * they matter only to application code.
     */
    public int getCode(){
        return code;
    }
    
    public String getIp(){
        return ip;
    }
    
    public long getTime(){
        return time;
    }
    
    /**
     * Returns the stored list itself, not a copy, so adding or removing through it changes this
     * object.
     */
    public List<DataBeanX> getData(){
        return data;
    }
    
    public void setCode(int code){
        this.code = code;
    }
    
    public void setIp(String ip){
        this.ip = ip;
    }
    
    public void setTime(long time){
        this.time = time;
    }
    
    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getData.
     */
    public void setData(List<DataBeanX> data){
        this.data = data;
    }
    
    /**
     * One list entry: metadata around a single nested DataBean. Being static, it needs no
     * enclosing instance, which lets Gson and Java serialization create it directly.
     */
    public static class DataBeanX implements Serializable{
        
        /**
         * Time value kept as long for the same range reason as the root time field.
         */
        @SerializedName("created_at")
        public long createdAt;
        /**
         * Same "data" key as the root, but bound here to a single DataBean; the declared field
         * type, not the key, decides how Gson parses the value.
         */
        @SerializedName("data")
        public DataBean data;
        /**
         * Stays 0 when absent; a JSON number beyond the int range makes Gson throw for the whole
         * reply.
         */
        @SerializedName("good_count")
        public int goodCount;
        @SerializedName("id")
        public long id;
        /**
         * Kept as String; Gson's string adapter also accepts a numeric JSON value and stores its
         * text.
         */
        @SerializedName("quanzi_id")
        public String quanziId;
        /**
         * String here but long in DataBean.userId, so comparing the two needs a conversion first.
         */
        @SerializedName("user_id")
        public String userId;
        public int viewType;
        
        public long getCreatedAt(){
            return createdAt;
        }
        
        public DataBean getData(){
            return data;
        }
        
        public int getGoodCount(){
            return goodCount;
        }
        
        public long getId(){
            return id;
        }
        
        public String getQuanziId(){
            return quanziId;
        }
        
        public String getUserId(){
            return userId;
        }
        
        public int getViewType(){
            return viewType;
        }
        
        public void setCreatedAt(long createdAt){
            this.createdAt = createdAt;
        }
        
        /**
         * Replaces the nested record by reference; passing null leaves getData returning null.
         */
        public void setData(DataBean data){
            this.data = data;
        }
        
        public void setGoodCount(int goodCount){
            this.goodCount = goodCount;
        }
        
        public void setId(long id){
            this.id = id;
        }
        
        public void setQuanziId(String quanziId){
            this.quanziId = quanziId;
        }
        
        public void setUserId(String userId){
            this.userId = userId;
        }
        
        public void setViewType(int viewType){
            this.viewType = viewType;
        }
        
        /**
         * The main record of an entry: author fields, counters, flags, a reply list and an image
         * list. Static for the same reason as DataBeanX.
         */
        public static class DataBean implements Serializable{
            
            @SerializedName("avatar_url")
            public String avatarUrl;
            @SerializedName("certification_describes")
            public String certificationDescribes;
            /**
             * Read as int; a JSON number outside the int range, or a string that is not a number,
             * makes Gson throw while parsing the whole reply.
             */
            @SerializedName("certification_title")
            public int certificationTitle;
            /**
             * Count as sent by the server; nothing here keeps it in step with the size of
             * comments.
             */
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
            @SerializedName("id_for_web")
            public String idForWeb;
            /**
             * The flags here are primitive booleans: a JSON null leaves them false, a string is
             * parsed as true or false, and a numeric 0 or 1 makes Gson throw.
             */
            @SerializedName("is_fav")
            public boolean isFav;
            @SerializedName("is_lock")
            public boolean isLock;
            @SerializedName("is_lz")
            public boolean isLz;
            @SerializedName("is_up")
            public boolean isUp;
            @SerializedName("is_vip")
            public boolean isVip;
            @SerializedName("more_num")
            public int moreNum;
            @SerializedName("publish_time")
            public long publishTime;
            @SerializedName("sort")
            public int sort;
            @SerializedName("topic_id")
            public long topicId;
            @SerializedName("topic_id_for_web")
            public String topicIdForWeb;
            /**
             * long here, unlike the String userId one level up in DataBeanX.
             */
            @SerializedName("user_id")
            public long userId;
            /**
             * The only key written in camelCase rather than snake_case; it is long here but int in
             * CommentsListBean.
             */
            @SerializedName("userLogoFrameId")
            public long userLogoFrameId;
            @SerializedName("user_name")
            public String userName;
            @SerializedName("vip_lv")
            public int vipLv;
            /**
             * Nested replies; null when the key is absent, and may be shorter than commentCount
             * since no code links the two.
             */
            @SerializedName("comments")
            public List<CommentsListBean> comments;
            /**
             * Element type left open, so Gson builds generic values: JSON objects become maps,
             * numbers become Double and text becomes String; casting an element to any other class
             * throws at runtime.
             */
            @SerializedName("images")
            public List<?> images;
            
            public String getAvatarUrl(){
                return avatarUrl;
            }
            
            public String getCertificationDescribes(){
                return certificationDescribes;
            }
            
            public int getCertificationTitle(){
                return certificationTitle;
            }
            
            public int getCommentCount(){
                return commentCount;
            }
            
            public String getContent(){
                return content;
            }
            
            public int getFloor(){
                return floor;
            }
            
            public int getGoodCount(){
                return goodCount;
            }
            
            public long getId(){
                return id;
            }
            
            public String getIdForWeb(){
                return idForWeb;
            }
            
            /**
             * Gson ignores accessor names; under JavaBeans naming this getter and setIsFav
             * describe a property called isFav.
             */
            public boolean isIsFav(){
                return isFav;
            }
            
            public boolean isIsLock(){
                return isLock;
            }
            
            public boolean isIsLz(){
                return isLz;
            }
            
            public boolean isIsUp(){
                return isUp;
            }
            
            public boolean isIsVip(){
                return isVip;
            }
            
            public int getMoreNum(){
                return moreNum;
            }
            
            public long getPublishTime(){
                return publishTime;
            }
            
            public int getSort(){
                return sort;
            }
            
            public long getTopicId(){
                return topicId;
            }
            
            public String getTopicIdForWeb(){
                return topicIdForWeb;
            }
            
            public long getUserId(){
                return userId;
            }
            
            public long getUserLogoFrameId(){
                return userLogoFrameId;
            }
            
            public String getUserName(){
                return userName;
            }
            
            public int getVipLv(){
                return vipLv;
            }
            
            /**
             * Returns the live reply list, not a copy; edits through it change this record.
             */
            public List<CommentsListBean> getComments(){
                return comments;
            }
            
            /**
             * Elements are whatever Gson built for the open type, so check each element's class
             * before casting.
             */
            public List<?> getImages(){
                return images;
            }
            
            public void setAvatarUrl(String avatarUrl){
                this.avatarUrl = avatarUrl;
            }
            
            public void setCertificationDescribes(
                    String certificationDescribes){
                this.certificationDescribes = certificationDescribes;
            }
            
            public void setCertificationTitle(int certificationTitle){
                this.certificationTitle = certificationTitle;
            }
            
            public void setCommentCount(int commentCount){
                this.commentCount = commentCount;
            }
            
            public void setContent(String content){
                this.content = content;
            }
            
            public void setFloor(int floor){
                this.floor = floor;
            }
            
            public void setGoodCount(int goodCount){
                this.goodCount = goodCount;
            }
            
            public void setId(long id){
                this.id = id;
            }
            
            public void setIdForWeb(String idForWeb){
                this.idForWeb = idForWeb;
            }
            
            public void setIsFav(boolean isFav){
                this.isFav = isFav;
            }
            
            public void setIsLock(boolean isLock){
                this.isLock = isLock;
            }
            
            public void setIsLz(boolean isLz){
                this.isLz = isLz;
            }
            
            public void setIsUp(boolean isUp){
                this.isUp = isUp;
            }
            
            public void setIsVip(boolean isVip){
                this.isVip = isVip;
            }
            
            public void setMoreNum(int moreNum){
                this.moreNum = moreNum;
            }
            
            public void setPublishTime(long publishTime){
                this.publishTime = publishTime;
            }
            
            public void setSort(int sort){
                this.sort = sort;
            }
            
            public void setTopicId(long topicId){
                this.topicId = topicId;
            }
            
            public void setTopicIdForWeb(String topicIdForWeb){
                this.topicIdForWeb = topicIdForWeb;
            }
            
            public void setUserId(long userId){
                this.userId = userId;
            }
            
            public void setUserLogoFrameId(long userLogoFrameId){
                this.userLogoFrameId = userLogoFrameId;
            }
            
            public void setUserName(String userName){
                this.userName = userName;
            }
            
            public void setVipLv(int vipLv){
                this.vipLv = vipLv;
            }
            
            /**
             * Stores the caller's list by reference, so later changes to that list show through
             * getComments.
             */
            public void setComments(List<CommentsListBean> comments){
                this.comments = comments;
            }
            
            public void setImages(List<?> images){
                this.images = images;
            }

            /**
             * One reply under a DataBean, with its own author fields and a set of to_user_*
             * fields. Static, so it can be built with no enclosing object.
             */
            public static class CommentsListBean implements Serializable{
                
                @SerializedName("content")
                public String content;
                @SerializedName("create_time")
                public long createTime;
                @SerializedName("good_count")
                public int goodCount;
                @SerializedName("id")
                public long id;
                @SerializedName("id_for_web")
                public String idForWeb;
                /**
                 * is_down, is_fav and is_up are kept as String, unlike the boolean flags beside
                 * them; Gson stores a JSON true, false or number here as its text, so these need
                 * string comparison rather than a flag test.
                 */
                @SerializedName("is_down")
                public String isDown;
                @SerializedName("is_fav")
                public String isFav;
                @SerializedName("is_lz")
                public boolean isLz;
                @SerializedName("is_up")
                public String isUp;
                @SerializedName("is_vip")
                public boolean isVip;
                @SerializedName("publish_time")
                public long publishTime;
                /**
                 * long here, while DataBean.sort is int; values past the int range fit only in
                 * this one.
                 */
                @SerializedName("sort")
                public long sort;
                /**
                 * Plain int copied from "status"; 0 when the key is absent.
                 */
                @SerializedName("status")
                public int status;
                @SerializedName("to_user_id")
                public long toUserId;
                /**
                 * Held as long, though the similar isLz flag is a boolean; a JSON true or false
                 * here makes Gson throw.
                 */
                @SerializedName("to_user_is_lz")
                public long toUserIsLz;
                @SerializedName("to_user_is_vip")
                public boolean toUserIsVip;
                @SerializedName("to_user_name")
                public String toUserName;
                @SerializedName("to_user_vip_lv")
                public int toUserVipLv;
                @SerializedName("topic_id")
                public long topicId;
                @SerializedName("topic_id_for_web")
                public String topicIdForWeb;
                @SerializedName("update_time")
                public long updateTime;
                @SerializedName("user_id")
                public long userId;
                /**
                 * int here but long in DataBean, so a value past 2147483647 would parse there and
                 * throw here.
                 */
                @SerializedName("userLogoFrameId")
                public int userLogoFrameId;
                /**
                 * The field name differs from its key; only the annotation binds it to
                 * "user_name", so renaming the field keeps the JSON mapping while changing the key
                 * string breaks it.
                 */
                @SerializedName("user_name")
                public String userUame;
                @SerializedName("vip_lv")
                public int vipLv;
                
                public String getContent(){
                    return content;
                }
                
                public long getCreateTime(){
                    return createTime;
                }
                
                public int getGoodCount(){
                    return goodCount;
                }
                
                public long getId(){
                    return id;
                }
                
                public String getIdForWeb(){
                    return idForWeb;
                }
                
                public String getIsDown(){
                    return isDown;
                }
                
                public String getIsFav(){
                    return isFav;
                }
                
                /**
                 * Named isLz and setLz rather than isIsLz and setIsLz as in DataBean, so JavaBeans
                 * tools see a property called lz here.
                 */
                public boolean isLz(){
                    return isLz;
                }
                
                public String getIsUp(){
                    return isUp;
                }
                
                public boolean isVip(){
                    return isVip;
                }
                
                public long getPublishTime(){
                    return publishTime;
                }
                
                public long getSort(){
                    return sort;
                }
                
                public int getStatus(){
                    return status;
                }
                
                public long getToUserId(){
                    return toUserId;
                }
                
                public long getToUserIsLz(){
                    return toUserIsLz;
                }
                
                public boolean isToUserIsVip(){
                    return toUserIsVip;
                }
                
                public String getToUserName(){
                    return toUserName;
                }
                
                public int getToUserVipLv(){
                    return toUserVipLv;
                }
                
                public long getTopicId(){
                    return topicId;
                }
                
                public String getTopicIdForWeb(){
                    return topicIdForWeb;
                }
                
                public long getUpdateTime(){
                    return updateTime;
                }
                
                public long getUserId(){
                    return userId;
                }
                
                public int getUserLogoFrameId(){
                    return userLogoFrameId;
                }
                
                /**
                 * Reads the value bound to "user_name"; the accessor pair keeps the field's own
                 * spelling.
                 */
                public String getUserUame(){
                    return userUame;
                }
                
                public int getVipLv(){
                    return vipLv;
                }
                
                public void setContent(String content){
                    this.content = content;
                }
                
                public void setCreateTime(long createTime){
                    this.createTime = createTime;
                }
                
                public void setGoodCount(int goodCount){
                    this.goodCount = goodCount;
                }
                
                public void setId(long id){
                    this.id = id;
                }
                
                public void setIdForWeb(String idForWeb){
                    this.idForWeb = idForWeb;
                }
                
                public void setIsDown(String isDown){
                    this.isDown = isDown;
                }
                
                public void setIsFav(String isFav){
                    this.isFav = isFav;
                }
                
                public void setLz(boolean isLz){
                    this.isLz = isLz;
                }
                
                public void setIsUp(String isUp){
                    this.isUp = isUp;
                }
                
                /**
                 * Pairs with isVip, so JavaBeans tools see a property called vip.
                 */
                public void setVip(boolean isVip){
                    this.isVip = isVip;
                }
                
                public void setPublishTime(long publishTime){
                    this.publishTime = publishTime;
                }
                
                public void setSort(long sort){
                    this.sort = sort;
                }
                
                public void setStatus(int status){
                    this.status = status;
                }
                
                public void setToUserId(long toUserId){
                    this.toUserId = toUserId;
                }
                
                public void setToUserIsLz(long toUserIsLz){
                    this.toUserIsLz = toUserIsLz;
                }
                
                public void setToUserIsVip(boolean toUserIsVip){
                    this.toUserIsVip = toUserIsVip;
                }
                
                public void setToUserName(String toUserName){
                    this.toUserName = toUserName;
                }
                
                public void setToUserVipLv(int toUserVipLv){
                    this.toUserVipLv = toUserVipLv;
                }
                
                public void setTopicId(long topicId){
                    this.topicId = topicId;
                }
                
                public void setTopicIdForWeb(String topicIdForWeb){
                    this.topicIdForWeb = topicIdForWeb;
                }
                
                public void setUpdateTime(long updateTime){
                    this.updateTime = updateTime;
                }
                
                public void setUserId(long userId){
                    this.userId = userId;
                }
                
                public void setUserLogoFrameId(int userLogoFrameId){
                    this.userLogoFrameId = userLogoFrameId;
                }
                
                public void setUserUame(String userUame){
                    this.userUame = userUame;
                }
                
                public void setVipLv(int vipLv){
                    this.vipLv = vipLv;
                }
            }
        }
    }
}
