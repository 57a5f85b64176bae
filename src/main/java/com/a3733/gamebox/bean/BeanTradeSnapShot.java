/*
 * Holds a snapshot of a trade listing parsed by Gson, with plain getters for most fields and one
 * decoding getter for secret. getSecret decrypts the stored text with AppUtils.rsaPublicDecrypt
 * and the public key written into that call. It returns an empty string when the field is empty or
 * when decryption throws, so callers get "" instead of an exception. The other getters return
 * fields as stored, so images, desc and similar fields can be null.
 */
package com.a3733.gamebox.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import app.net.AppUtils;

import java.io.Serializable;
import java.util.List;

public class BeanTradeSnapShot implements Serializable {
    @SerializedName("desc")
    public String desc;
    @SerializedName("device_from")
    public int deviceFrom;
    @SerializedName("gain_ptb")
    public int gainPtb;
    @SerializedName("game_area")
    public String gameArea;
    @SerializedName("images")
    public List<String> images;
    @SerializedName("pay_sum")
    public String paySum;
    @SerializedName("price")
    public String price;
    @SerializedName("remark")
    public String remark;
    /**
     * Holds the text exactly as received; read it through getSecret to get the decrypted form.
     */
    @SerializedName("secret")
    public String secret;
    @SerializedName("show_time")
    public long showTime;
    @SerializedName("ss_id")
    public int ssId;
    @SerializedName("ss_status")
    public int ssStatus;
    @SerializedName("title")
    public String title;
    @SerializedName("trade_id")
    public int tradeId;

    public String getDesc() {
        return desc;
    }

    public int getDeviceFrom() {
        return deviceFrom;
    }

    public int getGainPtb() {
        return gainPtb;
    }

    public String getGameArea() {
        return gameArea;
    }

    /**
     * Returns the list itself, which may be null, so check it before iterating.
     */
    public List<String> getImages() {
        return images;
    }

    public String getPaySum() {
        return paySum;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public String getSecret() {
        // TextUtils.isEmpty covers both null and "", so neither value reaches the decrypt call.
        if (TextUtils.isEmpty(secret)) {
            return "";
        }

        // Decryption runs again on every call and nothing is cached, so each repeated read repeats
        // the work.
        try {
            return AppUtils.rsaPublicDecrypt(secret, "MIGpAP5GFWgQCKa5IGQISJNZC9MVTIAIbKSNhZMH2ikakMCa8CkDUjInVvD+Cq0G" +
                    " 25H56iG/8GMeK1ATJTg7rnKKvwWRJ9OD/IXkHZOsMiRVNl3GHpZMs3FqNeXrGm/O" +
                    " 1XvfYELZSJRTD6AdEEVHZXTbcpqOKffLqfeW6KyGX0QGfvXwD7GFGKOO2XZofsoa" +
                    " 4m1XCDSgP93pkxLNKwIDAQAB"
            );
        } catch (Exception e) {
            // Any failure, such as malformed input or a key mismatch, is printed and turned into
            // "", so a caller cannot tell a failed decryption from an absent value.
            e.printStackTrace();
            return "";
        }
    }

    public long getShowTime() {
        return showTime;
    }

    public int getSsId() {
        return ssId;
    }

    public int getSsStatus() {
        return ssStatus;
    }

    public String getTitle() {
        return title;
    }

    public int getTradeId() {
        return tradeId;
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

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPaySum(String paySum) {
        this.paySum = paySum;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSecret(String secret) {
        this.secret = secret;
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setSsId(int ssId) {
        this.ssId = ssId;
    }

    public void setSsStatus(int ssStatus) {
        this.ssStatus = ssStatus;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTradeId(int tradeId) {
        this.tradeId = tradeId;
    }
}
