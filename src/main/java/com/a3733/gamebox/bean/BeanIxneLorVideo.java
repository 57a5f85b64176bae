/*
 * Holds one video record that Gson fills from JSON, with each public field bound to its
 * @SerializedName key. The getters and setters read and write the fields unchanged, and the class
 * is Serializable with a fixed serialVersionUID.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BeanIxneLorVideo implements Serializable {

    /**
     * This number is kept fixed so that serialized copies stay readable after fields are added;
     * changing it breaks them.
     */
    public static final long serialVersionUID = 3809938837783972854L;

    @SerializedName("create_time")
    public long createTime;
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("id")
    public int id;
    /**
     * ip and uuid are plain strings as received; no format is checked here.
     */
    @SerializedName("ip")
    public String ip;
    @SerializedName("mem_id")
    public int memId;
    @SerializedName("status")
    public int status;
    @SerializedName("update_time")
    public long updateTime;
    @SerializedName("uuid")
    public String uuid;
    /**
     * video_md5 is kept as the string received. Nothing in this class checks it against the file
     * at videoUrl.
     */
    @SerializedName("video_md5")
    public String videoMd5;
    @SerializedName("video_url")
    public String videoUrl;
    /**
     * Numeric keys that are missing stay 0, so an id of 0 can mean the key was absent.
     */
    @SerializedName("xh_id")
    public int xhId;

    public long getCreateTime() {
        return createTime;
    }

    public int getGameId() {
        return gameId;
    }

    public int getId() {
        return id;
    }

    public String getIp() {
        return ip;
    }

    public int getMemId() {
        return memId;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUuid() {
        return uuid;
    }

    public String getVideoMd5() {
        return videoMd5;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getXhId() {
        return xhId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVideoMd5(String videoMd5) {
        this.videoMd5 = videoMd5;
    }

    /**
     * Setters store the value as given, null included.
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

}
