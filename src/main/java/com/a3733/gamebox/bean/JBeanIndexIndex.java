/*
 * Maps another JSON response onto Gson-annotated objects. The outer object holds data, whose
 * DataBean gathers a config block, a notice, one recommended game, and lists of actions, banners,
 * toutiao items, games and recent downloads. Its ConfigsBean reads a subset of the config keys
 * that JBeanIndexExtra.ConfigsBean also reads, but it is a separate type. BannerBean describes one
 * banner entry and PopAd wraps a single action. Gson builds each object through its implicit
 * no-argument constructor and then fills the public fields by reflection, which is why
 * BannerBean's scale initializer survives parsing when its key is absent.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Adds only the data key to what JBeanBase maps.
 */
public class JBeanIndexIndex extends JBeanBase {

    /**
     * Null when the response lacks data, so callers check it before reaching any nested list or
     * config.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Four lists share the BeanAction element type (tab_action, hot_activity, grid_action and
     * user_center_action) and are told apart only by their JSON key. Calling the wrong getter
     * returns the wrong group with no type error.
     */
    public static class DataBean {
        @SerializedName("configs")
        public ConfigsBean configs;

        @SerializedName("notice")
        public BeanNotice notice;

        /**
         * A single game object, separate from gameList; it is null when recommend_game is absent.
         */
        @SerializedName("recommend_game")
        public BeanGame recommendGame;
        @SerializedName("tab_action")
        public List<BeanAction> tabAction;
        @SerializedName("hot_activity")
        public List<BeanAction> hotActivity;
        /**
         * Each list below stays null rather than empty when its key is missing, and the getters
         * hand back the stored list itself, not a copy.
         */
        @SerializedName("banner")
        public List<BannerBean> banner;
        @SerializedName("toutiao")
        public List<BeanToutiao> toutiao;
        @SerializedName("grid_action")
        public List<BeanAction> gridAction;
        /**
         * Two levels can be missing: popAd is null without a pop_ad key, and popAd.action is null
         * when pop_ad has no action, so both need checks.
         */
        @SerializedName("pop_ad")
        public PopAd popAd;
        @SerializedName("game_list")
        public List<BeanGame> gameList;
        @SerializedName("recent_dl")
        public List<BeanRecentDl> recentDl;
        @SerializedName("user_center_action")
        public List<BeanAction> userCenterAction;

        public ConfigsBean getConfigs() {
            return configs;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        public BeanGame getRecommendGame() {
            return recommendGame;
        }

        public void setRecommendGame(BeanGame recommendGame) {
            this.recommendGame = recommendGame;
        }

        public List<BeanRecentDl> getRecentDl() {
            return recentDl;
        }

        public void setRecentDl(List<BeanRecentDl> recentDl) {
            this.recentDl = recentDl;
        }

        public List<BeanAction> getTabAction() {
            return tabAction;
        }

        public void setTabAction(List<BeanAction> tabAction) {
            this.tabAction = tabAction;
        }

        public List<BeanAction> getHotActivity() {
            return hotActivity;
        }

        public void setHotActivity(List<BeanAction> hotActivity) {
            this.hotActivity = hotActivity;
        }

        public List<BannerBean> getBanner() {
            return banner;
        }

        public void setBanner(List<BannerBean> banner) {
            this.banner = banner;
        }

        public List<BeanToutiao> getToutiao() {
            return toutiao;
        }

        public void setToutiao(List<BeanToutiao> toutiao) {
            this.toutiao = toutiao;
        }

        public List<BeanAction> getGridAction() {
            return gridAction;
        }

        public void setGridAction(List<BeanAction> gridAction) {
            this.gridAction = gridAction;
        }

        public PopAd getPopAd() {
            return popAd;
        }

        public void setPopAd(PopAd popAd) {
            this.popAd = popAd;
        }

        public List<BeanGame> getGameList() {
            return gameList;
        }

        public void setGameList(List<BeanGame> gameList) {
            this.gameList = gameList;
        }

        public BeanNotice getNotice() {
            return notice;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }

        public List<BeanAction> getUserCenterAction() {
            return userCenterAction;
        }

        public void setUserCenterAction(List<BeanAction> userCenterAction) {
            this.userCenterAction = userCenterAction;
        }
    }

    /**
     * Shares JSON keys and field names such as kefu, channel and card_tab with
     * JBeanIndexExtra.ConfigsBean, yet the two are unrelated types; moving values between them
     * means copying field by field.
     */
    public static class ConfigsBean {

        @SerializedName("kefu")
        public BeanConfigKefu kefu;
        @SerializedName("rsa_public_key")
        public String rsaPublicKey;
        @SerializedName("vip_charge_url")
        public String vipChargeUrl;
        @SerializedName("ptb_charge_url")
        public String ptbChargeUrl;
        @SerializedName("card_tab")
        public List<BeanConfigCardTab> cardTab;
        @SerializedName("hot_search")
        public List<BeanConfigHotSearch> hotSearch;
        @SerializedName("channel")
        public String channel;
        @SerializedName("ranking_tab")
        public List<BeanConfigRankingTab> rankingTab;
        @SerializedName("invite_max_prize")
        public String inviteMaxPrize;

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        public String getRsaPublicKey() {
            return rsaPublicKey;
        }

        public void setRsaPublicKey(String rsaPublicKey) {
            this.rsaPublicKey = rsaPublicKey;
        }

        public String getVipChargeUrl() {
            return vipChargeUrl;
        }

        public void setVipChargeUrl(String vipChargeUrl) {
            this.vipChargeUrl = vipChargeUrl;
        }

        public String getPtbChargeUrl() {
            return ptbChargeUrl;
        }

        public void setPtbChargeUrl(String ptbChargeUrl) {
            this.ptbChargeUrl = ptbChargeUrl;
        }

        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public List<BeanConfigHotSearch> getHotSearch() {
            return hotSearch;
        }

        public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
            this.hotSearch = hotSearch;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }
    }

    /**
     * Holds one banner entry; id and classid are kept as strings, so comparisons with them must be
     * textual.
     */
    public static class BannerBean {

        @SerializedName("classid")
        public String classid;
        @SerializedName("color_value")
        public String colorValue;
        @SerializedName("titleimg")
        public String titleimg;
        @SerializedName("title")
        public String title;
        /**
         * Int read from dl_config, the same key name JBeanIndexExtra.ConfigsBean reads at config
         * level; here it belongs to a single banner and is 0 when absent.
         */
        @SerializedName("dl_config")
        public int dlConfig;
        @SerializedName("type")
        public String type;
        @SerializedName("h5_url")
        public String h5Url;
        @SerializedName("has_coupon")
        public boolean hasCoupon;
        /**
         * Nested game object; null when the banner has no game key.
         */
        @SerializedName("game")
        public BeanGame game;
        @SerializedName("id")
        public String id;
        @SerializedName("first_pay_icon")
        public String firstPayIcon;
        /**
         * Stored as sent; no date parsing happens here.
         */
        @SerializedName("online_time")
        public String onlineTime;
        @SerializedName("extra")
        public String extra;
        /**
         * Starts at 2.66 because Gson creates the object through its implicit no-argument
         * constructor, which runs this initializer before fields are filled. If scale is missing,
         * or sent as null (which Gson does not write into a primitive), the value stays 2.66. An
         * explicit 0 or a negative number replaces it with no range check.
         */
        @SerializedName("scale")
        public double scale = 2.66;
        /**
         * Nested rating object; null when absent.
         */
        @SerializedName("rating")
        public BeanRating rating;
        @SerializedName("company_name")
        public String companyName;
        @SerializedName("enable_rebate")
        public boolean enableRebate;

        public String getClassid() {
            return classid;
        }

        public void setClassid(String classid) {
            this.classid = classid;
        }

        public String getColorValue() {
            return colorValue;
        }

        public void setColorValue(String colorValue) {
            this.colorValue = colorValue;
        }

        public String getTitleimg() {
            return titleimg;
        }

        public void setTitleimg(String titleimg) {
            this.titleimg = titleimg;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getDlConfig() {
            return dlConfig;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getH5Url() {
            return h5Url;
        }

        public void setH5Url(String h5Url) {
            this.h5Url = h5Url;
        }

        public boolean isHasCoupon() {
            return hasCoupon;
        }

        public void setHasCoupon(boolean hasCoupon) {
            this.hasCoupon = hasCoupon;
        }

        public BeanGame getGame() {
            return game;
        }

        public void setGame(BeanGame game) {
            this.game = game;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFirstPayIcon() {
            return firstPayIcon;
        }

        public void setFirstPayIcon(String firstPayIcon) {
            this.firstPayIcon = firstPayIcon;
        }

        public String getOnlineTime() {
            return onlineTime;
        }

        public void setOnlineTime(String onlineTime) {
            this.onlineTime = onlineTime;
        }

        public String getExtra() {
            return extra;
        }

        public void setExtra(String extra) {
            this.extra = extra;
        }

        /**
         * Returns 2.66 unless the response or setScale supplied another value.
         */
        public double getScale() {
            return scale;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }

        public BeanRating getRating() {
            return rating;
        }

        public void setRating(BeanRating rating) {
            this.rating = rating;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public boolean isEnableRebate() {
            return enableRebate;
        }

        public void setEnableRebate(boolean enableRebate) {
            this.enableRebate = enableRebate;
        }
    }

    /**
     * Wraps one action under the key action; the wrapper carries no other data.
     */
    public static class PopAd {

        @SerializedName("action")
        public BeanAction action;

        /**
         * May return null even when the PopAd itself is present.
         */
        public BeanAction getAction() {
            return action;
        }

        public void setAction(BeanAction action) {
            this.action = action;
        }
    }
}
