/*
 * A Serializable item for one home-page section. It holds shared display fields (title, subtitle,
 * text, thumbnail, URL, header) plus whichever payload the section carries: collect, banners,
 * headlines, labels, rebates, tab actions, foot list, game category, or game, collect and category
 * lists. Several setters also write viewType, so the payload setter called last decides the
 * reported view type. The JSON-fed fields carry @SerializedName. rebate, tabAction, footList and
 * gameCate carry none, so Gson would match them by field name.
 */
package com.a3733.gamebox.bean;

import com.a3733.gamebox.bean.homepage.BeanHomeCollect;
import com.a3733.gamebox.bean.homepage.BeanHomeFoot;
import com.a3733.gamebox.bean.homepage.BeanHomeGameCate;
import com.a3733.gamebox.bean.homepage.BeanHomeRebate;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BeanCommon implements Serializable {

    @SerializedName("title")
    public String title;
    @SerializedName("sub_title")
    public String subTitle;
    @SerializedName("text1")
    public String text1;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("extra_id")
    public String extraId;
    @SerializedName("url")
    public String url;
    @SerializedName("view_type")
    public int viewType;
    @SerializedName("scale")
    public double scale = 2.66;

    /**
     * The JSON key is "collect", but the getter is getCollect() and the only setter is
     * setCollectAndViewType. No plain setter exists for this field.
     */
    @SerializedName("collect")
    public BeanHomeCollect homeCollect;

    @SerializedName("ad_banner_list")
    public List<JBeanIndexIndex.BannerBean> adBannerList;
    @SerializedName("activity_list")
    public List<JBeanIndexIndex.BannerBean> activityList;
    @SerializedName("toutiao")
    public List<BeanToutiao> toutiaoList;
    @SerializedName("label_action")
    public List<BeanAction> labelAction;
    public List<BeanHomeRebate> rebate;
    public List<BeanAction> tabAction;
    public List<BeanHomeFoot> footList;
    public BeanHomeGameCate gameCate;
    @SerializedName("game")
    public BeanGame game;
    @SerializedName("header_title")
    public String headerTitle; // 头部标题
    @SerializedName("header_color")
    public String headerColor; // 头部颜色
    @SerializedName("game_list")
    public List<BeanGame> gameList;
    @SerializedName("collect_list")
    public List<BeanHomeCollect> collectList;
    @SerializedName("cate_list")
    public List<BeanGameCate> cateList;

    public List<JBeanIndexIndex.BannerBean> getActivityList() {
        return activityList;
    }

    public List<JBeanIndexIndex.BannerBean> getAdBannerList() {
        return adBannerList;
    }

    public List<BeanGameCate> getCateList() {
        return cateList;
    }

    public BeanHomeCollect getCollect() {
        return homeCollect;
    }

    public List<BeanHomeCollect> getCollectList() {
        return collectList;
    }

    public String getExtraId() {
        return extraId;
    }

    public List<BeanHomeFoot> getFootList() {
        return footList;
    }

    public BeanGame getGame() {
        return game;
    }

    public BeanHomeGameCate getGameCate() {
        return gameCate;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public List<BeanAction> getLabelAction() {
        return labelAction;
    }

    public List<BeanHomeRebate> getRebate() {
        return rebate;
    }

    public double getScale() {
        return scale;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    public String getText1() {
        return text1;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public List<BeanToutiao> getToutiaoList() {
        return toutiaoList;
    }

    public String getUrl() {
        return url;
    }

    public int getViewType() {
        return viewType;
    }

    public void setActivityList(List<JBeanIndexIndex.BannerBean> activityList) {
        this.activityList = activityList;
    }

    public void setAdBannerList(List<JBeanIndexIndex.BannerBean> adBannerList) {
        this.adBannerList = adBannerList;
    }

    public void setCateList(List<BeanGameCate> cateList) {
        this.cateList = cateList;
    }

    /**
     * The caller supplies the view type here, unlike the other payload setters, which hard-code
     * theirs. viewType is written before the collect object.
     */
    public void setCollectAndViewType(BeanHomeCollect collect, int viewType) {
        setViewType(viewType);
        this.homeCollect = collect;
    }

    public void setCollectList(List<BeanHomeCollect> collectList) {
        this.collectList = collectList;
    }

    public void setExtraId(String extraId) {
        this.extraId = extraId;
    }

    public void setFootList(List<BeanHomeFoot> footList) {
        // Setting a foot list always forces viewType to 8. For example, calling setFootList on a
        // new instance makes getViewType() return 8. Calling setTabAction afterwards changes it to
        // 7, while footList stays set.
        setViewType(8);
        this.footList = footList;
    }

    public void setGame(BeanGame game) {
        this.game = game;
    }

    public void setGameCate(BeanHomeGameCate gameCate) {
        // Setting a game category forces viewType to 9, replacing any earlier value.
        setViewType(9);
        this.gameCate = gameCate;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public void setLabelAction(List<BeanAction> labelAction) {
        this.labelAction = labelAction;
    }

    public void setRebateAndViewType(List<BeanHomeRebate> rebate) {
        // Rebate data forces viewType to 6; the last payload setter called wins.
        setViewType(6);
        this.rebate = rebate;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTabAction(List<BeanAction> tabAction) {
        // Tab actions force viewType to 7. This is the plain setter for tabAction, but it still
        // changes the view type.
        setViewType(7);
        this.tabAction = tabAction;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToutiaoList(List<BeanToutiao> toutiaoList) {
        this.toutiaoList = toutiaoList;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The payload setters route through this method. Calling it after them overrides their
     * hard-coded value without clearing the payload fields.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

}
