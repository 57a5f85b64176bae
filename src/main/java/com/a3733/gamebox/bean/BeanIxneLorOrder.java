/*
 * Holds one order record that Gson fills from JSON. Each public field is bound to the snake_case
 * key in its @SerializedName annotation, and each getter and setter pair reads or writes that same
 * field with no checks or conversion. Gson sets the fields directly, so the accessors play no part
 * in parsing or in writing JSON back out. Nested values arrive as BeanStatus, BeanGame,
 * BeanTradeSnapShot and a list of BeanPlatform. Because the class is Serializable, a whole
 * instance can be written and read back with Java serialization.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanIxneLorOrder implements Serializable {

    /**
     * Java serialization compares this number with the one stored in a serialized stream. Changing
     * it makes earlier serialized copies fail to load with InvalidClassException. Keeping it fixed
     * lets added fields read back as their defaults.
     */
    public static final long serialVersionUID = 6114859932426623848L;

    /**
     * Gson matches JSON keys by the annotation string, not by the field name. Renaming a field
     * leaves parsing unchanged as long as the annotation stays, but editing the string changes
     * which key is read.
     */
    @SerializedName("status_info")
    public BeanStatus statusInfo;
    @SerializedName("create_time")
    public long createTime;
    /**
     * Primitive fields such as this one keep 0 when the key is missing from the JSON. A 0
     * therefore cannot be told apart from an explicit zero in the response.
     */
    @SerializedName("countdown")
    public int countdown;
    @SerializedName("gain_ptb")
    public int gainPtb;
    @SerializedName("game")
    public BeanGame game;
    @SerializedName("game_area")
    public String gameArea;
    @SerializedName("gold_num")
    public int goldNum;
    @SerializedName("mem_id")
    public int memId;
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("pay_mode")
    public int payMode;
    @SerializedName("pay_mode_str")
    public String payModeStr;
    /**
     * The amounts pay_money and rmb are stored as strings, while gold_num is an int. Callers that
     * do arithmetic on them have to parse them first.
     */
    @SerializedName("pay_money")
    public String payMoney;
    @SerializedName("pay_time")
    public long payTime;
    /**
     * This is null when the key is absent. The getter hands back this same list reference rather
     * than a copy, so changes made through it show up in this object.
     */
    @SerializedName("platforms")
    public List<BeanPlatform> platforms;
    @SerializedName("recycle_id")
    public String recycleId;
    @SerializedName("rmb")
    public String rmb;
    @SerializedName("seller_id")
    public int sellerId;
    @SerializedName("ss_id")
    public int ssId;
    @SerializedName("status")
    public int status;
    @SerializedName("trade_no")
    public String tradeNo;
    @SerializedName("trade_snapshot")
    public BeanTradeSnapShot tradeSnapshot;
    @SerializedName("update_time")
    public long updateTime;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("xh_id")
    public int xhId;

    /**
     * Getters here return fields exactly as stored, with no null-to-empty substitution, unlike the
     * string getters in BeanIxneLorTrade.
     */
    public BeanStatus getStatusInfo() {
        return statusInfo;
    }

    /**
     * Setters store the argument as given, null included; nothing is validated.
     */
    public void setStatusInfo(BeanStatus statusInfo) {
        this.statusInfo = statusInfo;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getGainPtb() {
        return gainPtb;
    }

    public void setGainPtb(int gainPtb) {
        this.gainPtb = gainPtb;
    }

    public BeanGame getGame() {
        return game;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public String getGameArea() {
        return gameArea;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public int getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(int goldNum) {
        this.goldNum = goldNum;
    }

    public int getMemId() {
        return memId;
    }

    public void setMemId(int memId) {
        this.memId = memId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getPayMode() {
        return payMode;
    }

    public void setPayMode(int payMode) {
        this.payMode = payMode;
    }

    public String getPayModeStr() {
        return payModeStr;
    }

    public void setPayModeStr(String payModeStr) {
        this.payModeStr = payModeStr;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public long getPayTime() {
        return payTime;
    }

    public void setPayTime(long payTime) {
        this.payTime = payTime;
    }

    public List<BeanPlatform> getPlatforms() {
        return platforms;
    }

    public void setPlatforms(List<BeanPlatform> platforms) {
        this.platforms = platforms;
    }

    public String getRecycleId() {
        return recycleId;
    }

    public void setRecycleId(String recycleId) {
        this.recycleId = recycleId;
    }

    public String getRmb() {
        return rmb;
    }

    public void setRmb(String rmb) {
        this.rmb = rmb;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getSsId() {
        return ssId;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public BeanTradeSnapShot getTradeSnapshot() {
        return tradeSnapshot;
    }

    public void setTradeSnapshot(BeanTradeSnapShot tradeSnapshot) {
        this.tradeSnapshot = tradeSnapshot;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public int getXhId() {
        return xhId;
    }

    /**
     * Setters change only this object; nothing in the class sends the change anywhere or
     * re-serializes it.
     */
    public void setXhId(int xhId) {
        this.xhId = xhId;
    }

}
