/*
 * Holds one parsed JSON reply listing article entries as a Gson-bound object tree. The root
 * carries code, ip and time plus a list of DataBeanX entries. Each entry holds a DataBean that
 * wraps one ArticleBean and a value of any shape under "collection". Gson sets the public fields
 * from the keys named in @SerializedName and leaves missing keys at 0, false or null, so every
 * nested object and list may be null. The accessors only read and write those fields, with no
 * copies or checks, and all four classes are Serializable so a parsed tree can be passed on
 * through Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Same envelope keys as JBeanZybCircleComment but a different type behind data, so a reply must be
 * parsed as the one whose nested shape it matches.
 */
public class JBeanZybNews implements Serializable{
    
    /**
     * Stays 0 when the key is absent; nothing here acts on its value.
     */
    @SerializedName("code")
    public int code;
    @SerializedName("ip")
    public String ip;
    /**
     * long for range: an int would make Gson throw on any value past 2147483647.
     */
    @SerializedName("time")
    public long time;
    /**
     * Null when the reply has no "data" key, so guard before iterating.
     */
    @SerializedName("data")
    public List<DataBeanX> data;
    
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
     * Returns the stored list itself; changes through it change this object.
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
     * Keeps the caller's list by reference, not a copy.
     */
    public void setData(List<DataBeanX> data){
        this.data = data;
    }
    
    /**
     * One list entry pairing identifiers with a nested DataBean; static so it can be created with
     * no enclosing object.
     */
    public static class DataBeanX implements Serializable{
        
        @SerializedName("created_at")
        public long createdAt;
        @SerializedName("data")
        public DataBean data;
        /**
         * long copied from "game_tag_id"; 0 when absent.
         */
        @SerializedName("game_tag_id")
        public long gameTagId;
        @SerializedName("id")
        public long id;
        /**
         * String while id is long; Gson's string adapter stores a numeric JSON value here as its
         * text.
         */
        @SerializedName("new_id")
        public String newId;
        
        public long getCreatedAt(){
            return createdAt;
        }
        
        public DataBean getData(){
            return data;
        }
        
        public long getGameTagId(){
            return gameTagId;
        }
        
        public long getId(){
            return id;
        }
        
        public String getNewId(){
            return newId;
        }
        
        public void setCreatedAt(long createdAt){
            this.createdAt = createdAt;
        }
        
        /**
         * Replaces the nested record by reference; passing null makes getData return null.
         */
        public void setData(DataBean data){
            this.data = data;
        }
        
        public void setGameTagId(long gameTagId){
            this.gameTagId = gameTagId;
        }
        
        public void setId(long id){
            this.id = id;
        }
        
        public void setNewId(String newId){
            this.newId = newId;
        }
        
        /**
         * Wrapper holding the article record and an untyped collection value side by side.
         */
        public static class DataBean implements Serializable{
            
            /**
             * Null when the reply has no "article" object, so guard before reading its fields.
             */
            @SerializedName("article")
            public ArticleBean article;
            /**
             * Declared Object, so Gson builds whatever the JSON holds: a map for an object, a list
             * for an array, Double for a number, String for text, or null; check the runtime type
             * before casting.
             */
            @SerializedName("collection")
            public Object collection;
            
            public ArticleBean getArticle(){
                return article;
            }
            
            /**
             * Returns the generic value Gson built, not any typed bean.
             */
            public Object getCollection(){
                return collection;
            }
            
            public void setArticle(ArticleBean article){
                this.article = article;
            }
            
            public void setCollection(Object collection){
                this.collection = collection;
            }
            
            /**
             * The article itself: author, counters, flags, redirect fields, and lists of images,
             * covers, videos and comments. Static, so Gson builds it directly.
             */
            public static class ArticleBean implements Serializable{
                
                @SerializedName("avatar_url")
                public String avatarUrl;
                @SerializedName("certification_describes")
                public String certificationDescribes;
                /**
                 * Read as int; a number outside the int range or a non-numeric string makes Gson
                 * throw while parsing.
                 */
                @SerializedName("certification_title")
                public int certificationTitle;
                @SerializedName("comment_count")
                public int commentCount;
                @SerializedName("content")
                public String content;
                /**
                 * Time values here are long, which keeps values past the int range readable.
                 */
                @SerializedName("create_time")
                public long createTime;
                /**
                 * Counters stay 0 when their keys are absent, so 0 does not prove the server sent
                 * a 0.
                 */
                @SerializedName("dislike_count")
                public int dislikeCount;
                @SerializedName("essence_type")
                public int essenceType;
                @SerializedName("game_alias")
                public String gameAlias;
                @SerializedName("game_name")
                public String gameName;
                /**
                 * Primitive boolean flags: a JSON null leaves them false, a string is parsed as
                 * true or false, and a numeric 0 or 1 makes Gson throw.
                 */
                @SerializedName("has_video")
                public boolean hasVideo;
                @SerializedName("id")
                public long id;
                /**
                 * String form of the id, kept apart from the numeric id above; the two are not
                 * checked against each other.
                 */
                @SerializedName("id_for_web")
                public String idForWeb;
                /**
                 * Count from the server; nothing ties it to the size of imageUrls.
                 */
                @SerializedName("image_count")
                public int imageCount;
                @SerializedName("is_disliked")
                public boolean isDisliked;
                @SerializedName("is_editor")
                public boolean isEditor;
                @SerializedName("is_fav")
                public boolean isFav;
                @SerializedName("is_liked")
                public boolean isLiked;
                @SerializedName("is_lock")
                public boolean isLock;
                @SerializedName("like_count")
                public int likeCount;
                @SerializedName("post_id")
                public long postId;
                /**
                 * Plain text from "publish_platform"; null when absent.
                 */
                @SerializedName("publish_platform")
                public String publishPlatform;
                @SerializedName("publish_time")
                public long publishTime;
                @SerializedName("recommend_time")
                public long recommendTime;
                /**
                 * Read as text; if the reply puts a JSON object or array under this key, Gson
                 * throws rather than storing it.
                 */
                @SerializedName("redirect_data")
                public String redirectData;
                /**
                 * int from "redirect_type"; stays 0 when absent.
                 */
                @SerializedName("redirect_type")
                public int redirectType;
                @SerializedName("status")
                public int status;
                @SerializedName("sticky_type")
                public int stickyType;
                @SerializedName("title")
                public String title;
                @SerializedName("title_long")
                public String titleLong;
                /**
                 * int from "type"; the code here attaches no meaning to its values.
                 */
                @SerializedName("type")
                public int type;
                @SerializedName("update_time")
                public long updateTime;
                @SerializedName("user_id")
                public long userId;
                @SerializedName("user_name")
                public String userName;
                /**
                 * Declared Object like DataBean.collection, so its runtime type depends on what
                 * the JSON holds.
                 */
                @SerializedName("vote")
                public Object vote;
                /**
                 * Element type left open, so elements arrive as maps, Double or String and need a
                 * type check before use.
                 */
                @SerializedName("hot_comments")
                public List<?> hotComments;
                /**
                 * Typed as strings, unlike the List<?> fields beside it, so each element is parsed
                 * as text and needs no cast; a non-string element makes Gson throw.
                 */
                @SerializedName("image_urls")
                public List<String> imageUrls;
                /**
                 * Open element type, so elements arrive as whatever generic values Gson builds.
                 */
                @SerializedName("recommend_banner_covers")
                public List<?> recommendBannerCovers;
                /**
                 * String elements, parsed like imageUrls.
                 */
                @SerializedName("recommend_covers")
                public List<String> recommendCovers;
                /**
                 * Open element type; elements come back as maps, Double or String.
                 */
                @SerializedName("videos")
                public List<?> videos;
                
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
                
                public long getCreateTime(){
                    return createTime;
                }
                
                public int getDislikeCount(){
                    return dislikeCount;
                }
                
                public int getEssenceType(){
                    return essenceType;
                }
                
                public String getGameAlias(){
                    return gameAlias;
                }
                
                public String getGameName(){
                    return gameName;
                }
                
                /**
                 * Gson ignores accessor names; under JavaBeans naming this getter and setHasVideo
                 * describe a property called hasVideo.
                 */
                public boolean isHasVideo(){
                    return hasVideo;
                }
                
                public long getId(){
                    return id;
                }
                
                public String getIdForWeb(){
                    return idForWeb;
                }
                
                public int getImageCount(){
                    return imageCount;
                }
                
                /**
                 * The isIs prefix keeps the property name equal to the field name for JavaBeans
                 * tools; Gson still binds the field itself.
                 */
                public boolean isIsDisliked(){
                    return isDisliked;
                }
                
                public boolean isIsEditor(){
                    return isEditor;
                }
                
                public boolean isIsFav(){
                    return isFav;
                }
                
                public boolean isIsLiked(){
                    return isLiked;
                }
                
                public boolean isIsLock(){
                    return isLock;
                }
                
                public int getLikeCount(){
                    return likeCount;
                }
                
                public long getPostId(){
                    return postId;
                }
                
                public String getPublishPlatform(){
                    return publishPlatform;
                }
                
                public long getPublishTime(){
                    return publishTime;
                }
                
                public long getRecommendTime(){
                    return recommendTime;
                }
                
                public String getRedirectData(){
                    return redirectData;
                }
                
                public int getRedirectType(){
                    return redirectType;
                }
                
                public int getStatus(){
                    return status;
                }
                
                public int getStickyType(){
                    return stickyType;
                }
                
                public String getTitle(){
                    return title;
                }
                
                public String getTitleLong(){
                    return titleLong;
                }
                
                public int getType(){
                    return type;
                }
                
                public long getUpdateTime(){
                    return updateTime;
                }
                
                public long getUserId(){
                    return userId;
                }
                
                public String getUserName(){
                    return userName;
                }
                
                /**
                 * Returns the generic value Gson built; callers must check its type first.
                 */
                public Object getVote(){
                    return vote;
                }
                
                public List<?> getHotComments(){
                    return hotComments;
                }
                
                /**
                 * Returns the stored list itself, so edits through it change the article.
                 */
                public List<String> getImageUrls(){
                    return imageUrls;
                }
                
                public List<?> getRecommendBannerCovers(){
                    return recommendBannerCovers;
                }
                
                public List<String> getRecommendCovers(){
                    return recommendCovers;
                }
                
                public List<?> getVideos(){
                    return videos;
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
                
                public void setCreateTime(long createTime){
                    this.createTime = createTime;
                }
                
                public void setDislikeCount(int dislikeCount){
                    this.dislikeCount = dislikeCount;
                }
                
                public void setEssenceType(int essenceType){
                    this.essenceType = essenceType;
                }
                
                public void setGameAlias(String gameAlias){
                    this.gameAlias = gameAlias;
                }
                
                public void setGameName(String gameName){
                    this.gameName = gameName;
                }
                
                public void setHasVideo(boolean hasVideo){
                    this.hasVideo = hasVideo;
                }
                
                public void setId(long id){
                    this.id = id;
                }
                
                public void setIdForWeb(String idForWeb){
                    this.idForWeb = idForWeb;
                }
                
                public void setImageCount(int imageCount){
                    this.imageCount = imageCount;
                }
                
                public void setIsDisliked(boolean isDisliked){
                    this.isDisliked = isDisliked;
                }
                
                public void setIsEditor(boolean isEditor){
                    this.isEditor = isEditor;
                }
                
                public void setIsFav(boolean isFav){
                    this.isFav = isFav;
                }
                
                public void setIsLiked(boolean isLiked){
                    this.isLiked = isLiked;
                }
                
                public void setIsLock(boolean isLock){
                    this.isLock = isLock;
                }
                
                public void setLikeCount(int likeCount){
                    this.likeCount = likeCount;
                }
                
                public void setPostId(long postId){
                    this.postId = postId;
                }
                
                public void setPublishPlatform(String publishPlatform){
                    this.publishPlatform = publishPlatform;
                }
                
                public void setPublishTime(long publishTime){
                    this.publishTime = publishTime;
                }
                
                public void setRecommendTime(long recommendTime){
                    this.recommendTime = recommendTime;
                }
                
                public void setRedirectData(String redirectData){
                    this.redirectData = redirectData;
                }
                
                public void setRedirectType(int redirectType){
                    this.redirectType = redirectType;
                }
                
                public void setStatus(int status){
                    this.status = status;
                }
                
                public void setStickyType(int stickyType){
                    this.stickyType = stickyType;
                }
                
                public void setTitle(String title){
                    this.title = title;
                }
                
                public void setTitleLong(String titleLong){
                    this.titleLong = titleLong;
                }
                
                public void setType(int type){
                    this.type = type;
                }
                
                public void setUpdateTime(long updateTime){
                    this.updateTime = updateTime;
                }
                
                public void setUserId(long userId){
                    this.userId = userId;
                }
                
                public void setUserName(String userName){
                    this.userName = userName;
                }
                
                public void setVote(Object vote){
                    this.vote = vote;
                }
                
                public void setHotComments(List<?> hotComments){
                    this.hotComments = hotComments;
                }
                
                /**
                 * Stores the caller's list by reference, not a copy.
                 */
                public void setImageUrls(List<String> imageUrls){
                    this.imageUrls = imageUrls;
                }
                
                public void setRecommendBannerCovers(
                        List<?> recommendBannerCovers){
                    this.recommendBannerCovers = recommendBannerCovers;
                }
                
                public void setRecommendCovers(List<String> recommendCovers){
                    this.recommendCovers = recommendCovers;
                }
                
                /**
                 * Accepts a list of any element type, matching the open field type.
                 */
                public void setVideos(List<?> videos){
                    this.videos = videos;
                }
            }
        }
    }
}
