/*
 * A Gson-mapped, Serializable gift-pack card with its times, code, remaining count, point cost,
 * share data and an optional nested BeanGame. The class has no explicit constructor, so its
 * implicit no-argument constructor runs field initialisers before Gson fills the fields; that
 * keeps the defaults for usableRange, notes and scale when their keys are absent. Most accessors
 * return the field as stored. cardbody and cardtext are kept as raw strings and converted to
 * Spanned by their getters.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;

import com.google.gson.annotations.SerializedName;

import common.ui.ViewUtils;

import java.io.Serializable;

/**
 * 礼包卡
 */
public class BeanCard implements Serializable {

    @SerializedName("id")
    public String id;
    @SerializedName("title")
    public String title;
    @SerializedName("classid")
    public String classid;
    @SerializedName("class_name")
    public String className;
    @SerializedName("titlepic")
    public String titlepic;
    @SerializedName("starttime")
    public long starttime;
    @SerializedName("endtime")
    public long endtime;
    @SerializedName("cardpass")
    public String cardpass;
    /**
     * The default Chinese texts apply only when the key is missing from the JSON. An explicit JSON
     * null overwrites them with null, so getUsableRange and getNotes can still return null.
     */
    @SerializedName("usable_range")
    public String usableRange = "全场通用"; // 适用范围
    @SerializedName("notes")
    public String notes = "每个用户仅可使用一次"; // 使用限制
    /**
     * An int; it reads 0 both when the JSON says 0 and when the key is absent.
     */
    @SerializedName("remain")
    public int remain; // 剩余
    @SerializedName("cardbody")
    public String cardbody; // 说明
    @SerializedName("cardtext")
    public String cardtext; // 使用说明
    /**
     * A numeric flag rather than a boolean; it is 0 when the key is absent.
     */
    @SerializedName("yi_ling_qu")
    public int yiLingQu; // 是否已领取
    @SerializedName("qq_qun")
    public String qqQun; // QQ群
    /**
     * An int point amount; it defaults to 0 when the JSON omits it.
     */
    @SerializedName("integral")
    public int integral; // 需要少积分

    @SerializedName("share_url")
    public String shareUrl; // 分享链接
    @SerializedName("share_title")
    public String shareTitle; // 分享标题

    /**
     * A plain int from the JSON "view_type" key. No method in this class derives or changes it.
     */
    @SerializedName("view_type")
    public int viewType;
    @SerializedName("xh_id")
    public String xhId;

    @SerializedName("scale")
    public double scale = 3.3;

    /**
     * The nested game object is deserialised from the "game" key. It stays null when the key is
     * absent, so callers of getGame must handle null.
     */
    @SerializedName("game")
    public BeanGame game;

    /**
     * Returns cardbody already converted by ViewUtils.fromHtml, not the stored String. The setter
     * takes the raw String, so the getter and setter types differ.
     */
    public Spanned getCardbody() {
        return ViewUtils.fromHtml(cardbody);
    }

    public String getCardpass() {
        return cardpass;
    }

    /**
     * Like getCardbody, this runs ViewUtils.fromHtml on each call; nothing in this class caches
     * the Spanned result.
     */
    public Spanned getCardtext() {
        return ViewUtils.fromHtml(cardtext);
    }

    public String getClassName() {
        return className;
    }

    public String getClassid() {
        return classid;
    }

    public long getEndtime() {
        return endtime;
    }

    public BeanGame getGame() {
        return game;
    }

    public String getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getNotes() {
        return notes;
    }

    public String getQqQun() {
        return qqQun;
    }

    public int getRemain() {
        return remain;
    }

    public double getScale() {
        return scale;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public long getStarttime() {
        return starttime;
    }

    public String getTitle() {
        return title;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public String getUsableRange() {
        return usableRange;
    }

    public int getViewType() {
        return viewType;
    }

    public String getXhId() {
        return xhId;
    }

    public int getYiLingQu() {
        return yiLingQu;
    }

    /**
     * This stores the raw HTML string exactly as given; the conversion happens only when
     * getCardbody reads it.
     */
    public void setCardbody(String cardbody) {
        this.cardbody = cardbody;
    }

    public void setCardpass(String cardpass) {
        this.cardpass = cardpass;
    }

    public void setCardtext(String cardtext) {
        this.cardtext = cardtext;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public void setEndtime(long endtime) {
        this.endtime = endtime;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public void setRemain(int remain) {
        this.remain = remain;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStarttime(long starttime) {
        this.starttime = starttime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public void setUsableRange(String usableRange) {
        this.usableRange = usableRange;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setXhId(String xhId) {
        this.xhId = xhId;
    }

    public void setYiLingQu(int yiLingQu) {
        this.yiLingQu = yiLingQu;
    }

}
