/*
 * A Gson-mapped holder for six string contact settings, which the BeanConfigKefuDao also persists
 * and rebuilds through its six-argument constructor or its setters.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

public class BeanConfigKefu {

    @SerializedName("qq")
    public String qq;

    @SerializedName("qq_url")
    public String qqUrl;

    @SerializedName("qq_qun") // QQ群
    public String qqQun;

    @SerializedName("bt_qun")
    public String btQun;

    @SerializedName("vip_qun") // VIP群
    public String vipQun;

    @SerializedName("gm_qun")
    public String gmQun;

    public BeanConfigKefu() {
    }

    /**
     * The parameter order qq, qqUrl, qqQun, btQun, vipQun, gmQun is the order BeanConfigKefuDao
     * passes cursor columns in, so reordering these parameters would scramble the loaded fields.
     */
    public BeanConfigKefu(String qq, String qqUrl, String qqQun, String btQun, String vipQun, String gmQun) {
        this.qq = qq;
        this.qqUrl = qqUrl;
        this.qqQun = qqQun;
        this.btQun = btQun;
        this.vipQun = vipQun;
        this.gmQun = gmQun;
    }

    public String getBtQun() {
        return btQun;
    }

    public String getGmQun() {
        return gmQun;
    }

    public String getQq() {
        return qq;
    }

    public String getQqQun() {
        return qqQun;
    }

    public String getQqUrl() {
        return qqUrl;
    }

    public String getVipQun() {
        return vipQun;
    }

    public void setBtQun(String btQun) {
        this.btQun = btQun;
    }

    public void setGmQun(String gmQun) {
        this.gmQun = gmQun;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public void setQqUrl(String qqUrl) {
        this.qqUrl = qqUrl;
    }

    public void setVipQun(String vipQun) {
        this.vipQun = vipQun;
    }
}
