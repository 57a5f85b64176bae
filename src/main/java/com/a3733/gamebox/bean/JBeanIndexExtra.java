/*
 * Maps a JSON response onto plain Java objects through Gson's @SerializedName keys. The outer
 * object holds one data payload. DataBean carries images, an ad, a notice and a few flags, and
 * DataBean.configs holds a ConfigsBean of URLs, colour strings, tab lists and on/off values. Gson
 * fills the public fields directly by reflection, so the accessors play no part in parsing and
 * matter only to code that reads or edits the bean afterwards. The only logic is in a few getters
 * that swap a null string for an empty one, and in isHideJfq, which turns an int into a boolean.
 */
package com.a3733.gamebox.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Declares only the data key on top of whatever JBeanBase maps; keys in the response that no field
 * names are skipped under Gson's default behaviour.
 */
public class JBeanIndexExtra extends JBeanBase {

    /**
     * Stays null when the response has no data key or sends it as null, so a chain like
     * getData().getConfigs() needs a null check at each step.
     */
    @SerializedName("data")
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Gson does not call this or any other setter here; parsing writes the field directly, so
     * checks added to setters would not run for parsed values.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Every field is public, so reading idCardImg or svipImg directly can give null even where the
     * matching getter would give an empty string.
     */
    public static class DataBean {

        /**
         * Typed as this file's own ConfigsBean, which is a different class from the ConfigsBean
         * nested in JBeanIndexIndex even though the two share several JSON keys; a value of one
         * cannot be assigned to the other.
         */
        @SerializedName("configs")
        public ConfigsBean configs;
        @SerializedName("idcard_img")
        public String idCardImg;
        @SerializedName("index_ad")
        public BeanPushAd indexAd;
        @SerializedName("notice")
        public BeanNotice notice;
        @SerializedName("price_info")
        public String priceInfo;
        /**
         * The booleans here and below are primitives, so an absent key reads as false rather than
         * as unknown.
         */
        @SerializedName("can_raffle")
        public boolean canRaffle;
        @SerializedName("access_tracking_io")
        public boolean accessTrackingIo;
        @SerializedName("svip_img")
        public String svipImg;

        public BeanNotice getNotice() {
            return notice;
        }

        public ConfigsBean getConfigs() {
            return configs;
        }

        public void setConfigs(ConfigsBean configs) {
            this.configs = configs;
        }

        public void setNotice(BeanNotice notice) {
            this.notice = notice;
        }

        /**
         * Returns an empty string in place of null, so callers can call string methods on the
         * result directly. For example, a response without idcard_img leaves the field null, yet
         * this returns "". The setter does not break this: setting null and reading again still
         * gives "".
         */
        public String getIdCardImg() {
            return idCardImg == null ? "" : idCardImg;
        }

        public void setIdCardImg(String idCardImg) {
            this.idCardImg = idCardImg;
        }

        public BeanPushAd getIndexAd() {
            return indexAd;
        }

        public void setIndexAd(BeanPushAd indexAd) {
            this.indexAd = indexAd;
        }

        public boolean isCanRaffle() {
            return canRaffle;
        }

        public void setCanRaffle(boolean canRaffle) {
            this.canRaffle = canRaffle;
        }

        public boolean isAccessTrackingIo() {
            return accessTrackingIo;
        }

        public void setAccessTrackingIo(boolean accessTrackingIo) {
            this.accessTrackingIo = accessTrackingIo;
        }

        /**
         * Unlike getIdCardImg and getSvipImg, this passes null straight through, so callers must
         * check for it.
         */
        public String getPriceInfo() {
            return priceInfo;
        }

        public void setPriceInfo(String priceInfo) {
            this.priceInfo = priceInfo;
        }

        /**
         * Same null-to-empty rule as getIdCardImg: a missing svip_img yields "" here while the
         * field stays null.
         */
        public String getSvipImg() {
            return svipImg == null ? "" : svipImg;
        }

        public void setSvipImg(String svipImg) {
            this.svipImg = svipImg;
        }
    }

    /**
     * Holds one flat set of values read from the configs object; nothing checks that related
     * values agree, so for example svipUrl and svipRenewUrl can each be present or null
     * independently.
     */
    public static class ConfigsBean {

        @SerializedName("ptb_url")
        public String ptbUrl;
        @SerializedName("plat_url")
        public String platFormUrl;
        @SerializedName("gold_url")
        public String goldUrl;
        @SerializedName("kefu")
        public BeanConfigKefu kefu;
        /**
         * Kept as the raw string from the response; no key parsing happens in this class.
         */
        @SerializedName("rsa_public_key")
        public String rsaPublicKey;
        @SerializedName("vip_charge_url")
        public String vipChargeUrl;
        @SerializedName("ptb_charge_url")
        public String ptbChargeUrl;
        @SerializedName("channel")
        public String channel;
        /**
         * List fields here stay null, not empty, when their key is absent, so iterate only after a
         * null check.
         */
        @SerializedName("card_tab")
        public List<BeanConfigCardTab> cardTab;
        @SerializedName("ranking_tab")
        public List<BeanConfigRankingTab> rankingTab;
        @SerializedName("hot_search")
        public List<BeanConfigHotSearch> hotSearch;
        @SerializedName("dis_ssl")
        public boolean disSSL;
        /**
         * Int fields such as this one read as 0 when the key is missing, which callers cannot tell
         * apart from an explicit 0.
         */
        @SerializedName("index_style")
        public int indexStyle;
        @SerializedName("show_index")
        public boolean showIndex;
        @SerializedName("show_video")
        public boolean showVideo;
        @SerializedName("show_dynamic")
        public boolean showDynamic;
        @SerializedName("go_to_box")
        public boolean goToBox;
        /**
         * Colour values are stored as plain strings with no format check; parsing them is left to
         * the caller, which must cope with null or malformed text.
         */
        @SerializedName("cwk_bar_color")
        public String cwkBarColor;
        @SerializedName("cwk_top_color")
        public String cwkTopColor ;
        @SerializedName("cwk_url")
        public String cwkUrl;
        @SerializedName("top_bg")
        public String topBg;
        @SerializedName("ali_rzmy")
        public String aLiRzmy;
        @SerializedName("dl_config")
        public int dlConfig;
        @SerializedName("tab_icons")
        public List<String> tabIcons;
        @SerializedName("invite_max_prize")
        public String inviteMaxPrize;
        /**
         * Kept apart from hotSearch: the key hot_search_game gives a list of BeanGame, while
         * hot_search gives BeanConfigHotSearch items.
         */
        @SerializedName("hot_search_game")
        public List<BeanGame> hotGame;
        @SerializedName("flavor")
        public int flavor;
        @SerializedName("tab_text_color")
        public String tabTextColor;
        @SerializedName("center_tab")
        public String centerTab;
        @SerializedName("gold_gamble_url")
        public String goldGambleUrl;
        @SerializedName("welfare_url")
        public String welfareUrl;
        /**
         * Visibility switches come in two shapes. hideMine, hideRebate and the show flags are
         * booleans. hideXhTrade, hideXhRecycle and hideJfq are ints that callers must compare
         * against a value themselves; only hideJfq has a boolean helper, isHideJfq.
         */
        @SerializedName("hide_mine")
        public boolean hideMine;
        @SerializedName("hide_xh_trade")
        public int hideXhTrade;
        @SerializedName("hide_xh_recycle")
        public int hideXhRecycle;
        @SerializedName("index_tab_name3")
        public String indexTabName3;
        @SerializedName("wa_url")
        public String waUrl;
        @SerializedName("style_data")
        public String styleData;
        @SerializedName("hide_rebate")
        public boolean hideRebate;
        @SerializedName("exp_help_url")
        public String expHelpUrl;
        @SerializedName("pay_help_url")
        public String payHelpUrl;
        @SerializedName("auth_status")
        public int authStatus;
        @SerializedName("show_coupon")
        public boolean showCoupon;
        @SerializedName("svip_renew_url")
        public String svipRenewUrl;
        @SerializedName("svip_url")
        public String svipUrl;
        @SerializedName("svip_top_color")
        public String svipTopColor;
        @SerializedName("svip_bar_color")
        public String svipBarColor;
        /**
         * Read as an int; isHideJfq treats only exactly 1 as true.
         */
        @SerializedName("hide_jfq")
        public int hideJfq;

        public String getPlatFormUrl() {
            return platFormUrl;
        }

        public void setPlatFormUrl(String platFormUrl) {
            this.platFormUrl = platFormUrl;
        }

        public String getGoldUrl() {
            return goldUrl;
        }

        public void setGoldUrl(String goldUrl) {
            this.goldUrl = goldUrl;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        /**
         * Returns the stored list itself, so a caller that adds or removes items changes this
         * bean's contents too; the other list getters behave the same way.
         */
        public List<BeanConfigCardTab> getCardTab() {
            return cardTab;
        }

        public void setCardTab(List<BeanConfigCardTab> cardTab) {
            this.cardTab = cardTab;
        }

        public List<BeanConfigRankingTab> getRankingTab() {
            return rankingTab;
        }

        public void setRankingTab(List<BeanConfigRankingTab> rankingTab) {
            this.rankingTab = rankingTab;
        }

        public int getDlConfig() {
            return dlConfig;
        }

        public void setDlConfig(int dlConfig) {
            this.dlConfig = dlConfig;
        }

        /**
         * Plain boolean read from dis_ssl; this class does not act on it, so any effect depends on
         * callers reading it.
         */
        public boolean isDisSSL() {
            return disSSL;
        }

        public void setDisSSL(boolean disSSL) {
            this.disSSL = disSSL;
        }

        public boolean isGoToBox() {
            return goToBox;
        }

        public void setGoToBox(boolean goToBox) {
            this.goToBox = goToBox;
        }

        public String getCwkTopColor() {
            return cwkTopColor;
        }

        public void setCwkTopColor(String cwkTopColor) {
            this.cwkTopColor = cwkTopColor;
        }

        public String getCwkBarColor() {
            return cwkBarColor;
        }

        public void setCwkBarColor(String cwkBarColor) {
            this.cwkBarColor = cwkBarColor;
        }

        public int getIndexStyle() {
            return indexStyle;
        }

        public void setIndexStyle(int indexStyle) {
            this.indexStyle = indexStyle;
        }

        public boolean isShowIndex() {
            return showIndex;
        }

        public void setShowIndex(boolean showIndex) {
            this.showIndex = showIndex;
        }

        public boolean isShowVideo() {
            return showVideo;
        }

        public void setShowVideo(boolean showVideo) {
            this.showVideo = showVideo;
        }

        public boolean isShowDynamic() {
            return showDynamic;
        }

        public void setShowDynamic(boolean showDynamic) {
            this.showDynamic = showDynamic;
        }

        public String getCwkUrl() {
            return cwkUrl;
        }

        public void setCwkUrl(String cwkUrl) {
            this.cwkUrl = cwkUrl;
        }

        public String getTopBg() {
            return topBg;
        }

        public void setTopBg(String topBg) {
            this.topBg = topBg;
        }

        /**
         * The accessor keeps the capital L of the field aLiRzmy, which is filled from the key
         * ali_rzmy.
         */
        public String getALiRzmy() {
            return aLiRzmy;
        }

        public void setALiRzmy(String aLiRzmy) {
            this.aLiRzmy = aLiRzmy;
        }

        public List<String> getTabIcons() {
            return tabIcons;
        }

        /**
         * Stores the given reference without copying, so later changes to that list show through
         * getTabIcons.
         */
        public void setTabIcons(List<String> tabIcons) {
            this.tabIcons = tabIcons;
        }

        public String getInviteMaxPrize() {
            return inviteMaxPrize;
        }

        public void setInviteMaxPrize(String inviteMaxPrize) {
            this.inviteMaxPrize = inviteMaxPrize;
        }

        public List<BeanGame> getHotGame() {
            return hotGame;
        }

        public void setHotGame(List<BeanGame> hotGame) {
            this.hotGame = hotGame;
        }

        public int getFlavor() {
            return flavor;
        }

        public void setFlavor(int flavor) {
            this.flavor = flavor;
        }

        public String getTabTextColor() {
            return tabTextColor;
        }

        public void setTabTextColor(String tabTextColor) {
            this.tabTextColor = tabTextColor;
        }

        public String getCenterTab() {
            return centerTab;
        }

        public void setCenterTab(String centerTab) {
            this.centerTab = centerTab;
        }

        public String getGoldGambleUrl() {
            return goldGambleUrl;
        }

        public void setGoldGambleUrl(String goldGambleUrl) {
            this.goldGambleUrl = goldGambleUrl;
        }

        public String getWelfareUrl() {
            return welfareUrl;
        }

        public void setWelfareUrl(String welfareUrl) {
            this.welfareUrl = welfareUrl;
        }

        public boolean isHideMine() {
            return hideMine;
        }

        public void setHideMine(boolean hideMine) {
            this.hideMine = hideMine;
        }

        public int getHideXhTrade() {
            return hideXhTrade;
        }

        public void setHideXhTrade(int hideXhTrade) {
            this.hideXhTrade = hideXhTrade;
        }

        public int getHideXhRecycle() {
            return hideXhRecycle;
        }

        public void setHideXhRecycle(int hideXhRecycle) {
            this.hideXhRecycle = hideXhRecycle;
        }

        public String getIndexTabName3() {
            return indexTabName3;
        }

        public void setIndexTabName3(String indexTabName3) {
            this.indexTabName3 = indexTabName3;
        }

        public String getWaUrl() {
            return waUrl;
        }

        public void setWaUrl(String waUrl) {
            this.waUrl = waUrl;
        }

        public String getStyleData() {
            return styleData;
        }

        public void setStyleData(String styleData) {
            this.styleData = styleData;
        }

        public boolean isHideRebate() {
            return hideRebate;
        }

        public void setHideRebate(boolean hideRebate) {
            this.hideRebate = hideRebate;
        }

        /**
         * Falls back to an empty string when exp_help_url is absent or null, as getPayHelpUrl does
         * for pay_help_url.
         */
        public String getExpHelpUrl() {
            return expHelpUrl == null ? "" : expHelpUrl;
        }

        public void setExpHelpUrl(String expHelpUrl) {
            this.expHelpUrl = expHelpUrl;
        }

        public String getPayHelpUrl() {
            return payHelpUrl == null ? "" : payHelpUrl;
        }

        public void setPayHelpUrl(String payHelpUrl) {
            this.payHelpUrl = payHelpUrl;
        }

        public int getAuthStatus() {
            return authStatus;
        }

        public void setAuthStatus(int authStatus) {
            this.authStatus = authStatus;
        }

        public boolean isShowCoupon() {
            return showCoupon;
        }

        public void setShowCoupon(boolean showCoupon) {
            this.showCoupon = showCoupon;
        }

        public String getSvipRenewUrl() {
            return svipRenewUrl;
        }

        public void setSvipRenewUrl(String svipRenewUrl) {
            this.svipRenewUrl = svipRenewUrl;
        }

        public String getSvipUrl() {
            return svipUrl;
        }

        public void setSvipUrl(String svipUrl) {
            this.svipUrl = svipUrl;
        }

        public String getSvipTopColor() {
            return svipTopColor;
        }

        public void setSvipTopColor(String svipTopColor) {
            this.svipTopColor = svipTopColor;
        }

        public String getSvipBarColor() {
            return svipBarColor;
        }

        public void setSvipBarColor(String svipBarColor) {
            this.svipBarColor = svipBarColor;
        }

        /**
         * Raw value for callers that need more than the on/off test in isHideJfq.
         */
        public int getHideJfq() {
            return hideJfq;
        }

        /**
         * True only for exactly 1: a missing key gives 0 and so false, and values such as 2 or -1
         * also give false.
         */
        public boolean isHideJfq() {
            return hideJfq == 1;
        }

        public void setHideJfq(int hideJfq) {
            this.hideJfq = hideJfq;
        }

        public String getPtbUrl() {
            return ptbUrl;
        }

        public void setPtbUrl(String ptbUrl) {
            this.ptbUrl = ptbUrl;
        }

        public BeanConfigKefu getKefu() {
            return kefu;
        }

        public void setKefu(BeanConfigKefu kefu) {
            this.kefu = kefu;
        }

        /**
         * Returns the string as received, possibly null; any decoding of the key happens outside
         * this class.
         */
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

        public List<BeanConfigHotSearch> getHotSearch() {
            return hotSearch;
        }

        public void setHotSearch(List<BeanConfigHotSearch> hotSearch) {
            this.hotSearch = hotSearch;
        }
    }
}
