/*
 * Holds one trade listing that Gson fills from JSON, with each public field bound to the key in
 * its @SerializedName annotation and a plain getter and setter for each field. Most getters return
 * the field untouched. Four string getters replace null with an empty string. getSecret turns the
 * stored secret into readable text by calling AppUtils.rsaPublicDecrypt with a fixed key string,
 * and returns an empty string when there is nothing to decrypt or the call throws. Because Gson
 * reads and writes the fields directly, the secret keeps its received form whenever the object is
 * written to JSON again.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.net.AppUtils;

import java.io.Serializable;
import java.util.List;

public class BeanIxneLorTrade implements Serializable {

    /**
     * This number is fixed so that adding fields keeps older serialized copies readable. Changing
     * it makes those copies fail to load.
     */
    public static final long serialVersionUID = 332322324378319574L;

    @SerializedName("belong")
    public String belong;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("channel")
    public String channel;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("desc")
    public String desc;
    @SerializedName("device_from")
    public int deviceFrom;
    @SerializedName("gain_ptb")
    public int gainPtb;
    @SerializedName("game")
    public BeanGame game;
    @SerializedName("game_area")
    public String gameArea;
    @SerializedName("gold_num")
    public int goldNum;
    @SerializedName("gold_num_normal")
    public int goldNumNormal;
    @SerializedName("gold_num_vip")
    public int goldNumVip;
    @SerializedName("id")
    public int id;
    /**
     * image_info maps to a nested width and height pair and images to a list of strings. Either
     * one is null when its key is missing.
     */
    @SerializedName("image_info")
    public ImageInfoBean imageInfo;
    @SerializedName("images")
    public List<String> images;
    /**
     * Gson binds this by field, so the key is_h5 fills isH5 even though the accessors are named
     * isH5() and setH5().
     */
    @SerializedName("is_h5")
    public boolean isH5;
    @SerializedName("mem_id")
    public int memId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("pay_sum")
    public String paySum;
    @SerializedName("pay_time")
    public long payTime;
    @SerializedName("platforms")
    public List<BeanPlatform> platforms;
    @SerializedName("play_from")
    public String playFrom;
    @SerializedName("play_from_name")
    public String playFromName;
    @SerializedName("polish_status")
    public int polishStatus;
    /**
     * price arrives as a float, while pay_sum stays a string as received.
     */
    @SerializedName("price")
    public float price;
    @SerializedName("remark")
    public String remark;
    @SerializedName("roleName")
    public String roleName;
    /**
     * Holds the value exactly as received. Read it through getSecret, which decrypts it on each
     * call.
     */
    @SerializedName("secret")
    public String secret;
    @SerializedName("show_days")
    public int showDays;
    @SerializedName("show_time")
    public long showTime;
    @SerializedName("specify_mem_id")
    public int specifyMemId;
    @SerializedName("specify_username")
    public String specifyUsername;
    @SerializedName("ss_create_time")
    public long ssCreateTime;
    @SerializedName("ss_id")
    public int ssId;
    @SerializedName("ss_status")
    public int ssStatus;
    @SerializedName("ss_update_time")
    public long ssUpdateTime;
    @SerializedName("ss_weld_time")
    public long ssWeldTime;
    @SerializedName("status")
    public int status;
    @SerializedName("status_info")
    public BeanStatus statusInfo;
    @SerializedName("title")
    public String title;
    @SerializedName("update_by")
    public String updateBy;
    @SerializedName("update_time")
    public long updateTime;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("view_type")
    public int viewType;
    @SerializedName("xh_days")
    public int xhDays;
    @SerializedName("xh_id")
    public int xhId;

    public int getAppId() {
        return appId;
    }

    /**
     * Returns "" instead of null, so callers can use the value without a null check. For example,
     * JSON with no belong key gives "" here, while getChannel would give null.
     */
    public String getBelong() {
        return (belong == null) ? "" : belong;
    }

    public String getChannel() {
        return channel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public int getGainPtb() {
        return gainPtb;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getGameArea() {
        return gameArea;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public int getGoldNumNormal() {
        return goldNumNormal;
    }

    public int getGoldNumVip() {
        return goldNumVip;
    }

    public int getId() {
        return id;
    }

    public ImageInfoBean getImageInfo() {
        return imageInfo;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isH5() {
        return isH5;
    }

    public int getMemId() {
        return memId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPaySum() {
        return paySum;
    }

    public long getPayTime() {
        return payTime;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    /**
     * Uses the same null-to-empty rule as getBelong; getPlayFromName below follows it as well.
     */
    public String getPlayFrom() {
        return (playFrom == null) ? "" : playFrom;
    }

    public String getPlayFromName() {
        return (playFromName == null) ? "" : playFromName;
    }

    public int getPolishStatus() {
        return polishStatus;
    }

    public float getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getRoleName() {
        return roleName;
    }

    /**
     * Decrypts again on every call and caches nothing, so repeated calls pay the full cost each
     * time.
     */
    public String getSecret() {
        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
        // returns "" without calling the decryptor.
        if (TextUtils.isEmpty(secret))
            return "";

        try {
            // Whatever the decryptor returns, including null, goes straight to the caller. Only a
            // thrown exception is turned into "".
            return AppUtils.rsaPublicDecrypt(secret,
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDL1gbqyUNm0QyIOnQcXbJ+Kr7C" +
                    " 25H56iG/8GMeK1ATJTg7rnKKvwWRJ9OD/IXkHZOsMiRVNl3GHpZMs3FqNeXrGm/O" +
                    " 1XvfYELZSJRTD6AdEEVHZXTbcpqOKffLqfeW6KyGX0QGfvXwD7GFGKOO2XZofsoa" +
                    " 4m1XCDSgP93pkxLNKwIDAQAB");
        } catch (Exception e) {
            // The exception is printed but not rethrown. A value that fails to decrypt therefore
            // looks the same to callers as a missing one: both give "".
            e.printStackTrace();
        }

        // This line is reached only after the decrypt call has thrown.
        return "";
    }

    public int getShowDays() {
        return showDays;
    }

    public long getShowTime() {
        return showTime;
    }

    public int getSpecifyMemId() {
        return specifyMemId;
    }

    public String getSpecifyUsername() {
        return specifyUsername;
    }

    public long getSsCreateTime() {
        return ssCreateTime;
    }

    public int getSsId() {
        return ssId;
    }

    public int getSsStatus() {
        return ssStatus;
    }

    public long getSsUpdateTime() {
        return ssUpdateTime;
    }

    public long getSsWeldTime() {
        return ssWeldTime;
    }

    public int getStatus() {
        return status;
    }

    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Uses the same null-to-empty rule as getBelong.
     */
    public String getUpdateBy() {
        return (updateBy == null) ? "" : updateBy;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public int getViewType() {
        return viewType;
    }

    public int getXhDays() {
        return xhDays;
    }

    public int getXhId() {
        return xhId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public void setBelong(String belong) {
        this.belong = belong;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDeviceFrom(int deviceFrom) {
        this.deviceFrom = deviceFrom;
    }

    public void setGainPtb(int gainPtb) {
        this.gainPtb = gainPtb;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public void setGoldNumNormal(int goldNumNormal) {
        this.goldNumNormal = goldNumNormal;
    }

    public void setGoldNumVip(int goldNumVip) {
        this.goldNumVip = goldNumVip;
    }

    /**
     * The setter is named setH5 while the getter is isH5(); both use the field isH5.
     */
    public void setH5(boolean h5) {
        isH5 = h5;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageInfo(ImageInfoBean imageInfo) {
        this.imageInfo = imageInfo;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public void setPlayFrom(String playFrom) {
        this.playFrom = playFrom;
    }

    public void setPlayFromName(String playFromName) {
        this.playFromName = playFromName;
    }

    public void setPolishStatus(int polishStatus) {
        this.polishStatus = polishStatus;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    /**
     * Stores the value as given, and getSecret will try to decrypt whatever is stored here when it
     * is read.
     */
    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setShowDays(int showDays) {
        this.showDays = showDays;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setSpecifyMemId(int specifyMemId) {
        this.specifyMemId = specifyMemId;
    }

    public void setSpecifyUsername(String specifyUsername) {
        this.specifyUsername = specifyUsername;
    }

    public void setSsCreateTime(long ssCreateTime) {
        this.ssCreateTime = ssCreateTime;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public void setSsStatus(int ssStatus) {
        this.ssStatus = ssStatus;
    }

    public void setSsUpdateTime(long ssUpdateTime) {
        this.ssUpdateTime = ssUpdateTime;
    }

    public void setSsWeldTime(long ssWeldTime) {
        this.ssWeldTime = ssWeldTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setXhDays(int xhDays) {
        this.xhDays = xhDays;
    }

    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

    public static class ImageInfoBean implements Serializable {

        public int width;
        public int height;

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }
}
