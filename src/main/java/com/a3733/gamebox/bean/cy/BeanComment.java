/*
 * Models one comment as Gson parses it: server fields such as text, images, counters, flags, three
 * user references, a game, and a nested list of replies. Alongside these sit fields without
 * @SerializedName, such as isExpand, position and viewType. Replies are themselves BeanComment
 * objects, so a comment and its replies form a tree of one type. Accessors only read and write
 * public fields, except getImages, which builds PhotoInfo wrappers from the stored image strings
 * on every call. TitleType groups String constants of the same type as titleType.
 */
package com.a3733.gamebox.bean.cy;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanUser;
import com.google.gson.annotations.SerializedName;

import app.media.PhotoInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BeanComment implements Serializable {

    @SerializedName("status")
    public int status;
    @SerializedName("model")
    public String model;
    @SerializedName("content")
    public String content;
    @SerializedName("title")
    public String title;
    @SerializedName("image")
    public String image;
    @SerializedName("main_content")
    public String mainContent;
    @SerializedName("subtitle")
    public String subtitle;
    @SerializedName("titlepic")
    public String titlepic;
    @SerializedName("class_id")
    public int classId;
    /**
     * replyUser, user and mainUser are three separate BeanUser objects. Each is filled only from
     * its own key and stays null when that key is absent.
     */
    @SerializedName("reply_user")
    public BeanUser replyUser;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("support_count")
    public int supportCount;
    @SerializedName("url")
    public String url;
    @SerializedName("gold_url")
    public String goldUrl;
    @SerializedName("user")
    public BeanUser user;
    @SerializedName("main_user")
    public BeanUser mainUser;
    /**
     * replyCommentId is an int while commentId below is a String, so comparing the two needs a
     * conversion.
     */
    @SerializedName("reply_comment_id")
    public int replyCommentId;
    @SerializedName("comment_id")
    public String commentId;
    /**
     * elite and top are booleans. Gson accepts a JSON boolean or the strings "true" and "false"
     * here; a number such as 1 makes parsing fail.
     */
    @SerializedName("elite")
    public boolean elite;
    @SerializedName("top")
    public boolean top;
    @SerializedName("game")
    public BeanGame game;
    /**
     * Raw image strings. No getter returns this list directly; getImages hands out PhotoInfo
     * wrappers instead.
     */
    @SerializedName("images")
    public List<String> images;
    @SerializedName("reply_count")
    public int replyCount;
    /**
     * Stored as an int, so a JSON boolean under is_like would fail to parse.
     */
    @SerializedName("is_like")
    public int isLike;
    @SerializedName("ip_location")
    public String ipLocation;
    @SerializedName("floor_count")
    public int floorCount;

    /**
     * A self-referencing list: each reply is a full BeanComment that may carry its own replies, so
     * walking it can need recursion. It is null when the key is missing.
     */
    @SerializedName("replies")
    public List<BeanComment> replies;
    @SerializedName("source_id")
    public String sourceId;
    @SerializedName("reply_outer_id")
    public int replyOuterId;

    public boolean isExpand;
    public boolean isLocal;
    public boolean isDynamic;
    public int positionCount;
    public int position;
    public boolean isComments;
    public int childPage;
    public int childPosition;
    public int viewType;
    /**
     * hotNo, topNo and titleType start as null, since nothing in this class assigns them beyond
     * the setters.
     */
    public String hotNo;
    public String topNo;
    public String titleType;

    public int getChildPage() {
        return childPage;
    }

    public void setChildPage(int childPage) {
        this.childPage = childPage;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public void setDynamic(boolean dynamic) {
        isDynamic = dynamic;
    }

    public boolean isComments() {
        return isComments;
    }

    public void setComments(boolean comments) {
        isComments = comments;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getHotNo() {
        return hotNo;
    }

    public void setHotNo(String hotNo) {
        this.hotNo = hotNo;
    }

    public String getTopNo() {
        return topNo;
    }

    public void setTopNo(String topNo) {
        this.topNo = topNo;
    }

    public String getTitleType() {
        return titleType;
    }

    public void setTitleType(String titleType) {
        this.titleType = titleType;
    }

    public int getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public int getReplyOuterId() {
        return replyOuterId;
    }

    public void setReplyOuterId(int replyOuterId) {
        this.replyOuterId = replyOuterId;
    }

    public String getIpLocation() {
        return ipLocation;
    }

    public void setIpLocation(String ipLocation) {
        this.ipLocation = ipLocation;
    }

    public String getMainContent() {
        return mainContent;
    }

    public void setMainContent(String mainContent) {
        this.mainContent = mainContent;
    }

    /**
     * title has a getter but no setter, so it is set only from JSON or by writing the public
     * field.
     */
    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public BeanUser getMainUser() {
        return mainUser;
    }

    public void setMainUser(BeanUser mainUser) {
        this.mainUser = mainUser;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getSourceId() {
        return sourceId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public BeanUser getReplyUser() {
        return replyUser;
    }

    public void setReplyUser(BeanUser replyUser) {
        this.replyUser = replyUser;
    }

    public String getGoldUrl() {
        return goldUrl;
    }

    public void setGoldUrl(String goldUrl) {
        this.goldUrl = goldUrl;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public void setLocal(boolean local) {
        isLocal = local;
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void setExpand(boolean expand) {
        isExpand = expand;
    }

    public int getPositionCount() {
        return positionCount;
    }

    public void setPositionCount(int positionCount) {
        this.positionCount = positionCount;
    }

    public List<BeanComment> getReplies() {
        return replies;
    }

    public void setReplies(List<BeanComment> replies) {
        this.replies = replies;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Takes raw strings while getImages returns PhotoInfo objects. Because the two types differ,
     * setImages(getImages()) does not compile.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public void setSupportCount(int supportCount) {
        this.supportCount = supportCount;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public BeanUser getUser() {
        return user;
    }

    public void setUser(BeanUser user) {
        this.user = user;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public boolean isElite() {
        return elite;
    }

    public void setElite(boolean elite) {
        this.elite = elite;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public int getReplyCommentId() {
        return replyCommentId;
    }

    public void setReplyCommentId(int replyCommentId) {
        this.replyCommentId = replyCommentId;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public void setReplyCount(int replyCount) {
        this.replyCount = replyCount;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    // Wraps each image URL in a PhotoInfo; empty when there are no images.
    public ArrayList<PhotoInfo> getImages() {
        // Builds a fresh list on each call. Adding to or removing from it never changes images,
        // and two calls return different list objects.
        ArrayList<PhotoInfo> list = new ArrayList<>();
        if (images != null) {
            // Order is kept. For example, images ["a","b"] yields PhotoInfo("a") then
            // PhotoInfo("b"), and a null entry is passed to PhotoInfo unchanged.
            for (String img : images) {
                list.add(new PhotoInfo(img));
            }
        }
        return list;
    }

    /**
     * String constants of the same type as titleType. Each is a fixed Chinese label, standing for
     * hot, pinned and all comments respectively.
     */
    public interface TitleType {
        String TITLE_HOT = "热门评论";
        String TITLE_TOP = "置顶评论";
        String TITLE_ALL = "全部评论";
    }
}
