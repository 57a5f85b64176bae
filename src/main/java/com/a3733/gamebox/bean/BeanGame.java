/*
 * Holds one game record that Gson fills from JSON through the @SerializedName keys, plus several
 * list fields that callers assign in code, and implements Serializable along with its nested row
 * classes. Most members are plain accessors. A handful of getters derive values instead: HTML text
 * is parsed into Spanned, timestamps become date labels, null lists and strings become empty ones,
 * and discount labels are built from the rebate integers only when classid is "107". The shared
 * viewType field can come from JSON and is also overwritten by setToutiao and by every setter
 * whose name ends in AndViewType, so the last such write decides its value.
 */
package com.a3733.gamebox.bean;

import android.text.Spanned;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import common.ui.ViewUtils;

import app.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BeanGame implements Serializable {
    @SerializedName("id")
    public String id;
    @SerializedName("classid")
    public String classid;
    @SerializedName("package_name")
    public String packageName;
    @SerializedName("title")
    public String title;
    @SerializedName("thumb")
    public String thumb;
    @SerializedName("license_md5")
    public String licenseMd5;
    @SerializedName("app_md5")
    public String appMd5;
    @SerializedName("company_name")
    public String companyName;
    @SerializedName("server_count")
    public int serverCount;
    @SerializedName("smalltext")
    public String smalltext;
    @SerializedName("newstext")
    public String newstext;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("version")
    public String version;
    @SerializedName("version_code")
    public int versionCode;

    @SerializedName("qq_qun")
    public String qqQun;
    @SerializedName("privacy_url")
    public String privacy_url;
    @SerializedName("video_type")
    public int videoType;
    @SerializedName("icon_tag")
    public String iconTag;
    @SerializedName("game_tag")
    public String gameTag;


    @SerializedName("morepic")
    public MorepicBean morepic;                // 截图
    @SerializedName("add_gold")
    public int addGold;
    /**
     * Read through getSign, which hands back a new empty list when this is null, so getTypeStr can
     * append it without a null check.
     */
    @SerializedName("sign")
    public List<String> sign;
    @SerializedName("dl_config")
    public int dlConfig;
    @SerializedName("cmt_sum")
    public int cmtSum;
    /**
     * Exposed only through getSizeA, which returns an empty string instead of this value whenever
     * h5Url is non-empty.
     */
    @SerializedName("size_a")
    public String sizeA;
    @SerializedName("down_a")
    public String downA;
    @SerializedName("rating")
    public BeanRating rating;
    @SerializedName("app_tag")
    public List<AppTagBean> appTag;
    /**
     * Nests records of this same class, so one record can carry child game records, each with its
     * own independent fields and viewType.
     */
    @SerializedName("game_list")
    public List<BeanGame> gameList;
    @SerializedName("card_content")
    public String cardContent;
    @SerializedName("card_count")
    public int cardCount;
    @SerializedName("state")
    public String state;
    @SerializedName("mod_game_statement")
    public String modGameStatement;
    @SerializedName("service_date")
    public String serviceDate;
    @SerializedName("mod_up_name")
    public String modUpName;
    /**
     * Formatted as yyyy-MM-dd by getTrueTimeFormat; the raw number is still available from
     * getTrueTime.
     */
    @SerializedName("truetime")
    public long trueTime;
    @SerializedName("ad")
    public boolean ad;                         // 标识是否广告
    @SerializedName("video_thumb")
    public String videoThumb;
    @SerializedName("video_url")
    public String videoUrl;
    @SerializedName("kefu_qq")
    public String kefuQq;
    @SerializedName("subscribe_num")
    public int subscribeNum;
    @SerializedName("subscribed")
    public int subscribed;
    @SerializedName("has_coupon")
    public boolean hasCoupon;
    @SerializedName("video")
    public VideoBean video;
    @SerializedName("notices")
    public List<BeanNotice> notices;
    @SerializedName("totaldown")
    public String totaldown;
    /**
     * getNewstime returns this as a yyyy-MM-dd string and getNewsTimeString builds a relative
     * label from it, while getNewstimeLong gives the raw number; getNewsTimeString treats zero or
     * negative values as absent.
     */
    @SerializedName("newstime")
    public long newstime;
    @SerializedName("is_tuijian")
    public boolean isTuijian;

    @SerializedName("yxftitle")
    public String yxftitle;
    @SerializedName("vip_content")
    public String vipContent;
    @SerializedName("vip_price")
    public List<BeanVipPrice> vipPrice;
    @SerializedName("text1")
    public String text1;
    @SerializedName("text2")
    public String text2;
    @SerializedName("support_cwk")
    public int supportCwk;
    @SerializedName("apply_url")
    public String apply_url;
    @SerializedName("h5_url")
    public String h5Url;
    @SerializedName("is_favorite")
    public boolean isFavorite;
    @SerializedName("tag_name")
    public String tagName;
    @SerializedName("enable_rebate")
    public boolean canRebate;
    @SerializedName("kefu_qq_url")
    public String kefuQqUrl;
    @SerializedName("features")
    public String features;
    /**
     * getType replaces null with a new empty list, and getTypeStr copies it before appending sign
     * entries, so this list itself is never modified there.
     */
    @SerializedName("type")
    public List<String> type;
    public List<BeanToutiao> toutiao;
    @SerializedName("gm_url")
    public String gmUrl;
    @SerializedName("favorite_num")
    public String favoriteNum;
    @SerializedName("zhuanti_bean")
    public BeanZhuanti beanZhuanti;
    @SerializedName("enable_speedup")
    public boolean canSpeedup;
    @SerializedName("activity")
    public String activity;
    @SerializedName("coupon_num")
    public int couponNum;
    @SerializedName("coupon_total")
    public int couponTotal;
    @SerializedName("coupon_money")
    public String couponMoney;
    @SerializedName("coupon")
    public BeanCouponGame couponGame;
    @SerializedName("uc_dl")
    public int ucDl;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("share_url")
    public String shareUrl;
    /**
     * Read by getDiscount and getRawDiscount and divided by 10 to build the label; 0 yields no
     * label and 100 yields the fixed "10折" text.
     */
    @SerializedName("pay_rebate")
    public int payRebate;
    @SerializedName("first_pay_icon")
    public String firstPlayIcon;
    /**
     * Takes priority over payRebate in getDiscount; both 0 and 100 make getFirstDiscount return
     * null, so those values fall back to payRebate.
     */
    @SerializedName("f_pay_rebate")
    public int firstPayRebate;
    @SerializedName("ranking_tag")
    public AppTagBean rankingTag;
    /**
     * Used by getStartTimeString, which returns a fixed label instead of a date when this is zero
     * or negative.
     */
    @SerializedName("start_time")
    public long startTime;
    @SerializedName("dis_gold_pay")
    public int disGoldPay;
    @SerializedName("dis_xh_trade")
    public int disXhTrade;
    /**
     * The initializer gives 2.25 to every new instance; with the implicit no-arg constructor it
     * stays 2.25 when the JSON has no scale key, and otherwise it is replaced.
     */
    @SerializedName("scale")
    public double scale = 2.25;
    @SerializedName("extra_tag")
    public List<AppTagBean> extraTag;
    @SerializedName("online_time")
    public String onlineTime;
    @SerializedName("subscribe_welfare")
    public String subscribeWelfare;

    @SerializedName("titleurl")
    public String titleurl;
    @SerializedName("titlepic")
    public String titlepic;
    @SerializedName("titleimg")
    public String titleimg;

    public List<BeanZhuanti.InfoBean> zhuanti; // 多个专题
    public boolean isRecommendGame;
    /**
     * Holds the value last written here by JSON, setViewType, setToutiao or any AndViewType
     * setter; nothing resets it when the matching list is later cleared or replaced directly.
     */
    @SerializedName("view_type")
    public int viewType;

    @SerializedName("header_title")
    public String headerTitle; // 标题
    @SerializedName("header_tag")
    public String headerTag; // 标记
    @SerializedName("header_color")
    public String headerColor; // 标题颜色
    public List<BeanAction> tabAction;
    public List<BeanAction> gridAction;
    public List<BeanAction> hotActivity;

    public List<BeanRecentDl> recentDl;

    /**
     * Each inner list is one group of news entries, and the outer list orders the groups.
     */
    @SerializedName("news_groups")
    public List<List<BeanNews>> newsGroups;

    public AppTagBean getRankingTag() {
        return rankingTag;
    }

    public void setRankingTag(AppTagBean rankingTag) {
        this.rankingTag = rankingTag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<AppTagBean> getExtraTag() {
        return extraTag;
    }

    public void setExtraTag(List<AppTagBean> extraTag) {
        this.extraTag = extraTag;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public boolean isCanSpeedup() {
        return canSpeedup;
    }

    public void setCanSpeedup(boolean canSpeedup) {
        this.canSpeedup = canSpeedup;
    }

    public List<BeanAction> getHotActivity() {
        return hotActivity;
    }

    /**
     * Sets viewType to 6 before storing the list; calling another AndViewType setter afterwards
     * overwrites that 6.
     */
    public void setHotActivityAndViewType(List<BeanAction> hotActivity) {
        setViewType(6);
        this.hotActivity = hotActivity;
    }

    public List<BeanAction> getTabAction() {
        return tabAction;
    }

    /**
     * Sets viewType to 3 and stores the list, leaving any list set earlier through a different
     * AndViewType setter in place.
     */
    public void setTabActionAndViewType(List<BeanAction> tabAction) {
        setViewType(3);
        this.tabAction = tabAction;
    }

    public List<BeanAction> getGridAction() {
        return gridAction;
    }

    /**
     * Sets viewType to 4 before storing the list, with the same last-write-wins rule on viewType.
     */
    public void setGridActionAndViewType(List<BeanAction> gridAction) {
        setViewType(4);
        this.gridAction = gridAction;
    }

    public String getHeaderColor() {
        return headerColor;
    }

    public void setHeaderColor(String headerColor) {
        this.headerColor = headerColor;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.headerTitle = headerTitle;
    }

    public String getHeaderTag() {
        return headerTag;
    }

    public void setHeaderTag(String headerTag) {
        this.headerTag = headerTag;
    }

    public boolean isRecommendGame() {
        return isRecommendGame;
    }

    /**
     * Changes viewType to 5 whatever the argument is, so passing false still switches the view
     * type.
     */
    public void setRecommendGameAndViewType(boolean recommendGame) {
        setViewType(5);
        isRecommendGame = recommendGame;
    }

    public List<BeanNotice> getNotices() {
        return notices;
    }

    public void setNotices(List<BeanNotice> notices) {
        this.notices = notices;
    }

    public BeanCouponGame getCouponGame() {
        return couponGame;
    }

    public void setCouponGame(BeanCouponGame couponGame) {
        this.couponGame = couponGame;
    }

    public List<BeanGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<BeanGame> gameList) {
        this.gameList = gameList;
    }

    public List<BeanRecentDl> getRecentDl() {
        return recentDl;
    }

    /**
     * Sets viewType to 7 and then stores the list.
     */
    public void setRecentDlAndViewType(List<BeanRecentDl> recentDl) {
        setViewType(7);
        this.recentDl = recentDl;
    }

    public List<BeanZhuanti.InfoBean> getZhuanti() {
        return zhuanti;
    }

    public void setZhuanti(List<BeanZhuanti.InfoBean> zhuanti) {
        this.zhuanti = zhuanti;
    }

    public static class BeanVipPrice implements Serializable {
        @SerializedName("recharge")
        public String recharge;
        @SerializedName("level_title")
        public String levelTitle;
        @SerializedName("separator")
        public String separator;

        public String getRecharge() {
            return recharge;
        }

        public void setRecharge(String recharge) {
            this.recharge = recharge;
        }

        public String getLevelTitle() {
            return levelTitle;
        }

        public void setLevelTitle(String levelTitle) {
            this.levelTitle = levelTitle;
        }

        public String getSeparator() {
            return separator;
        }

        public void setSeparator(String separator) {
            this.separator = separator;
        }
    }

    public static class VideoBean implements Serializable {
        @SerializedName("thumb")
        public String thumb;
        @SerializedName("title")
        public String title;
        @SerializedName("url")
        public String url;

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class AppTagBean implements Serializable {
        @SerializedName("type")
        public String type;
        @SerializedName("name")
        public String name;
        @SerializedName("color")
        public String color;
        @SerializedName("icon")
        public String icon;
        @SerializedName("ranking_type")
        public String rankingType;

        public boolean isRanking;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isRanking() {
            return isRanking;
        }

        public void setRanking(boolean ranking) {
            isRanking = ranking;
        }

        public String getRankingType() {
            return rankingType;
        }

        public void setRankingType(String rankingType) {
            this.rankingType = rankingType;
        }
    }

    public static class MorepicBean implements Serializable {
        @SerializedName("small")
        public List<String> small;
        @SerializedName("big")
        public List<String> big;

        public List<String> getSmall() {
            return small;
        }

        public void setSmall(List<String> small) {
            this.small = small;
        }

        public List<String> getBig() {
            return big;
        }

        public void setBig(List<String> big) {
            this.big = big;
        }

    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLicenseMd5() {
        return licenseMd5;
    }

    public void setLicenseMd5(String licenseMd5) {
        this.licenseMd5 = licenseMd5;
    }

    public String getAppMd5() {
        return appMd5;
    }

    public void setAppMd5(String appMd5) {
        this.appMd5 = appMd5;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getServerCount() {
        return serverCount;
    }

    public void setServerCount(int serverCount) {
        this.serverCount = serverCount;
    }

    /**
     * Returns the text parsed as HTML by ViewUtils.fromHtml on every call, so the setter takes a
     * raw string while this getter gives a Spanned; use getRawSmallText for the unparsed value.
     */
    public Spanned getSmalltext() {
        return ViewUtils.fromHtml(smalltext);
    }

    public String getRawSmallText() {
        return smalltext;
    }

    public void setSmalltext(String smalltext) {
        this.smalltext = smalltext;
    }

    public int getAppId() {
        return appId;
    }

    public void setAppId(int appId) {
        this.appId = appId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getQqQun() {
        return qqQun;
    }

    public void setQqQun(String qqQun) {
        this.qqQun = qqQun;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public int getVideoType() {
        return videoType;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public String getIconTag() {
        return iconTag;
    }

    public void setIconTag(String iconTag) {
        this.iconTag = iconTag;
    }

    public String getGameTag() {
        return gameTag;
    }

    public void setGameTag(String gameTag) {
        this.gameTag = gameTag;
    }

    public MorepicBean getMorepic() {
        return morepic;
    }

    public void setMorepic(MorepicBean morepic) {
        this.morepic = morepic;
    }

    public int getAddGold() {
        return addGold;
    }

    public void setAddGold(int addGold) {
        this.addGold = addGold;
    }

    /**
     * A null field yields a fresh empty list that is not stored, so adding to the returned list in
     * that case does not change this record.
     */
    public List<String> getSign() {
        if (sign == null) {
            return new ArrayList<>();
        }
        return sign;
    }

    public void setSign(List<String> sign) {
        this.sign = sign;
    }

    public int getDlConfig() {
        return dlConfig;
    }

    public void setDlConfig(int dlConfig) {
        this.dlConfig = dlConfig;
    }

    public int getCmtSum() {
        return cmtSum;
    }

    public void setCmtSum(int cmtSum) {
        this.cmtSum = cmtSum;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so sizeA is shown only for records with
     * no h5Url; for example, h5Url "" with sizeA "1.2G" returns "1.2G", and any non-empty h5Url
     * returns "".
     */
    public String getSizeA() {
        if (TextUtils.isEmpty(h5Url))
            return sizeA;
        return "";
    }

    public void setSizeA(String sizeA) {
        this.sizeA = sizeA;
    }

    public String getDownA() {
        return downA;
    }

    public void setDownA(String downA) {
        this.downA = downA;
    }

    public BeanRating getRating() {
        return rating;
    }

    public void setRating(BeanRating rating) {
        this.rating = rating;
    }

    public List<AppTagBean> getAppTag() {
        return appTag;
    }

    public void setAppTag(List<AppTagBean> appTag) {
        this.appTag = appTag;
    }

    public String getCardContent() {
        return cardContent;
    }

    public void setCardContent(String cardContent) {
        this.cardContent = cardContent;
    }

    public int getCardCount() {
        return cardCount;
    }

    public void setCardCount(int cardCount) {
        this.cardCount = cardCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getModGameStatement() {
        return modGameStatement;
    }

    public void setModGameStatement(String modGameStatement) {
        this.modGameStatement = modGameStatement;
    }

    /**
     * Returns "" instead of null so callers can concatenate or display the value directly;
     * getModUpName and getFeatures follow the same rule.
     */
    public String getServiceDate() {
        return serviceDate == null ? "" : serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getModUpName() {
        return modUpName == null ? "" : modUpName;
    }

    public void setModUpName(String modUpName) {
        this.modUpName = modUpName;
    }

    public long getTrueTime() {
        return trueTime;
    }

    public void setTrueTime(long trueTime) {
        this.trueTime = trueTime;
    }

    /**
     * Converts through DateUtil.formatTimestamp with the yyyy-MM-dd pattern; the unit of trueTime
     * is whatever that utility expects.
     */
    public String getTrueTimeFormat() {
        return DateUtil.formatTimestamp(trueTime, "yyyy-MM-dd");
    }

    public boolean isAd() {
        return ad;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    /**
     * Joins the type entries followed by the sign entries with " | " and keeps at most count of
     * them; for example, type ["RPG","Card"], sign ["Hot"] and count 2 give "RPG | Card", and
     * count 5 gives "RPG | Card | Hot".
     */
    public String getTypeStr(int count) {
        // Copies into a new list so that the addAll below never grows the stored type list.
        List<String> types = new ArrayList<>(getType());
        List<String> signs = getSign();
        types.addAll(signs);
        StringBuilder sign = new StringBuilder();
        int size = types.size();
        // Caps the loop at count; a count of zero or less leaves size at most 0 and returns "".
        if (size > count) size = count;
        for (int i = 0; i < size; i++) {
            // Puts the separator only between entries, so a single entry has no leading or
            // trailing " | ".
            if (i != 0) sign.append(" | ");
            sign.append(types.get(i));
        }
        return sign.toString();
    }

    public String getVideoThumb() {
        return videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public VideoBean getVideo() {
        return video;
    }

    public void setVideo(VideoBean video) {
        this.video = video;
    }

    public String getKefuQq() {
        return kefuQq;
    }

    public void setKefuQq(String kefuQq) {
        this.kefuQq = kefuQq;
    }

    public int getSubscribeNum() {
        return subscribeNum;
    }

    public void setSubscribeNum(int subscribeNum) {
        this.subscribeNum = subscribeNum;
    }

    public int getSubscribed() {
        return subscribed;
    }

    public void setSubscribed(int subscribed) {
        this.subscribed = subscribed;
    }

    public boolean isHasCoupon() {
        return hasCoupon;
    }

    public void setHasCoupon(boolean hasCoupon) {
        this.hasCoupon = hasCoupon;
    }

    public String getTotaldown() {
        return totaldown;
    }

    public void setTotaldown(String totaldown) {
        this.totaldown = totaldown;
    }

    /**
     * Returns a formatted yyyy-MM-dd string rather than the stored number; setNewstime takes a
     * long and getNewstimeLong returns it unchanged.
     */
    public String getNewstime() {
        return DateUtil.formatTimestamp(newstime, "yyyy-MM-dd");
    }

    public long getNewstimeLong() {
        return newstime;
    }


    public void setNewstime(long newstime) {
        this.newstime = newstime;
    }

    public boolean isTuijian() {
        return isTuijian;
    }

    public void setTuijian(boolean tuijian) {
        isTuijian = tuijian;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public String getTitlepic() {
        return titlepic;
    }

    public void setTitlepic(String titlepic) {
        this.titlepic = titlepic;
    }

    public String getTitleimg() {
        return titleimg;
    }

    public void setTitleimg(String titleimg) {
        this.titleimg = titleimg;
    }

    /**
     * Trims surrounding whitespace on each read, keeping null as null rather than turning it into
     * "".
     */
    public String getYxftitle() {
        return yxftitle != null ? yxftitle.trim() : null;
    }

    public void setYxftitle(String yxftitle) {
        this.yxftitle = yxftitle;
    }

    public String getFeatures() {
        return features == null ? "" : features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getVipContent() {
        return vipContent;
    }

    public void setVipContent(String vipContent) {
        this.vipContent = vipContent;
    }

    public List<BeanVipPrice> getVipPrice() {
        return vipPrice;
    }

    public void setVipPrice(List<BeanVipPrice> vipPrice) {
        this.vipPrice = vipPrice;
    }

    public String getText2() {
        return text2;
    }

    public void setText2(String text2) {
        this.text2 = text2;
    }

    public String getText1() {
        return text1;
    }

    public void setText1(String text1) {
        this.text1 = text1;
    }

    public int getSupportCwk() {
        return supportCwk;
    }

    public void setSupportCwk(int supportcwk) {
        this.supportCwk = supportcwk;
    }

    public String getApply_url() {
        return apply_url;
    }

    public void setApply_url(String apply_url) {
        this.apply_url = apply_url;
    }

    public String getH5Url() {
        return h5Url;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public boolean isCanRebate() {
        return canRebate;
    }

    public void setCanRebate(boolean canRebate) {
        this.canRebate = canRebate;
    }

    public String getKefuQqUrl() {
        return kefuQqUrl;
    }

    public void setKefuQqUrl(String kefuQqUrl) {
        this.kefuQqUrl = kefuQqUrl;
    }

    /**
     * A null field yields a fresh empty list that is not stored.
     */
    public List<String> getType() {
        return type == null ? new ArrayList<>() : type;
    }

    public void setType(List<String> type) {
        this.type = type;
    }

    public List<BeanToutiao> getToutiao() {
        return toutiao;
    }

    public void setToutiao(List<BeanToutiao> toutiao) {
        // Sets viewType to 15 even though the method name does not say so, so calling it after an
        // AndViewType setter replaces that setter's view type.
        setViewType(15);
        this.toutiao = toutiao;
    }

    public String getGmUrl() {
        return gmUrl;
    }

    public void setGmUrl(String gmUrl) {
        this.gmUrl = gmUrl;
    }

    public String getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(String favaouriteNum) {
        this.favoriteNum = favaouriteNum;
    }

    public BeanZhuanti getBeanZhuanti() {
        return beanZhuanti;
    }

    public void setBeanZhuanti(BeanZhuanti beanZhuanti) {
        this.beanZhuanti = beanZhuanti;
    }

    public int getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(int couponNum) {
        this.couponNum = couponNum;
    }

    public int getCouponTotal() {
        return couponTotal;
    }

    public void setCouponTotal(int couponTotal) {
        this.couponTotal = couponTotal;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public void setCouponMoney(String couponMoney) {
        this.couponMoney = couponMoney;
    }

    /**
     * Parses the stored HTML on every call, as getSmalltext does; no raw getter exists for this
     * field.
     */
    public Spanned getActivity() {
        return ViewUtils.fromHtml(activity);
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    /**
     * Despite the is prefix, returns the stored int as it is rather than a boolean.
     */
    public int isUcDl() {
        return ucDl;
    }

    public void setUcDl(int ucDl) {
        this.ucDl = ucDl;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Writes the shared view type directly; the AndViewType setters and setToutiao call this
     * before they store their list.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public int getPayRebate() {
        return payRebate;
    }

    public void setPayRebate(int payRebate) {
        this.payRebate = payRebate;
    }

    /**
     * Builds the label shown for a discount, preferring the first-pay rebate and falling back to
     * payRebate; every record whose classid is not "107" gets null.
     */
    public String getDiscount() {
        // The constant goes first in equals, so a null classid returns null here without a
        // NullPointerException.
        if (!"107".equals(classid)) {
            return null;
        }

        // Example with classid "107": firstPayRebate 50 returns "5.0折" here; with firstPayRebate 0
        // the code goes on to payRebate.
        String discount = getFirstDiscount();
        if (discount != null) {
            return discount;
        } else if (payRebate == 0) {
            return null;
        } else if (payRebate == 100) {
            return "10折";
        }
        // Float division gives one decimal place for typical values, so payRebate 85 gives "8.5折"
        // and 80 gives "8.0折".
        return payRebate / 10.0f + "折";
    }

    /**
     * Same calculation as getDiscount but ignores firstPayRebate, so the plain rebate label is
     * shown even when a first-pay rebate exists.
     */
    public String getRawDiscount() {
        if (!"107".equals(classid)) {
            return null;
        }

        if (payRebate == 0) {
            return null;
        } else if (payRebate == 100) {
            return "10折";
        }
        return payRebate / 10.0f + "折";
    }

    /**
     * Returns null for every classid other than "107" and for rebates of 0 or 100; otherwise the
     * rebate divided by 10, for example 30 gives "3.0折".
     */
    public String getFirstDiscount() {
        if (!"107".equals(classid)) {
            return null;
        }

        if (firstPayRebate == 0 || firstPayRebate == 100) {
            return null;
        }
        return (firstPayRebate / 10.0f) + "折";
    }

    public String getFirstPlayIcon() {
        return firstPlayIcon;
    }

    public void setFirstPlayIcon(String firstPlayIcon) {
        this.firstPlayIcon = firstPlayIcon;
    }

    public int getFirstPayRebate() {
        return firstPayRebate;
    }

    public void setFirstPayRebate(int firstPayRebate) {
        this.firstPayRebate = firstPayRebate;
    }

    public int getDisGoldPay() {
        return disGoldPay;
    }

    public void setDisGoldPay(int disGoldPay) {
        this.disGoldPay = disGoldPay;
    }

    public int getDisXhTrade() {
        return disXhTrade;
    }

    public void setDisXhTrade(int disXhTrade) {
        this.disXhTrade = disXhTrade;
    }

    public void setNewsGroups(List<List<BeanNews>> newsGroups) {
        this.newsGroups = newsGroups;
    }

    public List<List<BeanNews>> getNewsGroups() {
        return newsGroups;
    }

    /**
     * Builds a label such as "昨天 3月5日 星期四": an optional relative-day word, then month and day,
     * then the weekday when needWeek is true.
     */
    public String getNewsTimeString(boolean needWeek) {
        // Zero or negative means no time was set, and the result is an empty string rather than a
        // date in 1970.
        if (newstime <= 0) {
            return "";
        }

        final Calendar curr = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtil.toTimestamp(newstime));
        StringBuilder sb = new StringBuilder();
        // The relative word is chosen only when both dates fall in the same calendar year, so Dec
        // 31 viewed on Jan 1 gets no word even though the dates are one day apart.
        if (c.get(Calendar.YEAR) == curr.get(Calendar.YEAR)) {// 同一年份
            // Difference in day-of-year between now and the stored date: 1 means the stored date
            // is yesterday, 0 today and -1 tomorrow; any other gap adds no word.
            int i = curr.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (i == 1) {
                sb.append("昨天").append(" ");
            } else if (i == 0) {
                sb.append("今天").append(" ");
            } else if (i == -1) {
                sb.append("明天").append(" ");
            }
        }

        // Calendar.MONTH counts from 0, hence the +1. The trailing space stays even when needWeek
        // is false, giving for example "3月5日 ".
        sb.append(c.get(Calendar.MONTH) + 1).append("月").append(c.get(Calendar.DAY_OF_MONTH)).append("日").append(" ");
        if (needWeek) {
            String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes this
            // Sunday-first array.
            sb.append(weeks[c.get(Calendar.DAY_OF_WEEK) - 1]);
        }

        return sb.toString();
    }

    /**
     * Shorthand that always includes the weekday.
     */
    public String getNewsTimeString() {
        return getNewsTimeString(true);
    }

    /**
     * Same layout as getNewsTimeString but reads startTime, and returns the fixed text 即将发布
     * instead of "" when the time is unset.
     */
    public String getStartTimeString(boolean needWeek) {
        // Zero or negative startTime counts as unset.
        if (startTime <= 0) {
            return "即将发布";
        }

        final Calendar curr = Calendar.getInstance();
        Calendar c = Calendar.getInstance();
        c.setTime(DateUtil.toTimestamp(startTime));
        StringBuilder sb = new StringBuilder();
        // As in getNewsTimeString, the yesterday, today and tomorrow words are added only within
        // the same calendar year.
        if (c.get(Calendar.YEAR) == curr.get(Calendar.YEAR)) {// 同一年份
            int i = curr.get(Calendar.DAY_OF_YEAR) - c.get(Calendar.DAY_OF_YEAR);
            if (i == 1) {
                sb.append("昨天").append(" ");
            } else if (i == 0) {
                sb.append("今天").append(" ");
            } else if (i == -1) {
                sb.append("明天").append(" ");
            }
        }

        sb.append(c.get(Calendar.MONTH) + 1).append("月").append(c.get(Calendar.DAY_OF_MONTH)).append("日").append(" ");
        if (needWeek) {
            String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            sb.append(weeks[c.get(Calendar.DAY_OF_WEEK) - 1]);
        }

        return sb.toString();
    }

    /**
     * Shorthand that always includes the weekday.
     */
    public String getStartTimeString() {
        return getStartTimeString(true);
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Parses the stored HTML into a Spanned on each call; the setter takes the raw string.
     */
    public Spanned getSubscribeWelfare() {
        return ViewUtils.fromHtml(subscribeWelfare);
    }

    public void setSubscribeWelfare(String subscribeWelfare) {
        this.subscribeWelfare = subscribeWelfare;
    }

    /**
     * Parses newstext as HTML on each call, so repeated reads each produce a new Spanned.
     */
    public Spanned getNewstext() {
        return ViewUtils.fromHtml(newstext);
    }

    public void setNewstext(String newstext) {
        this.newstext = newstext;
    }

}
