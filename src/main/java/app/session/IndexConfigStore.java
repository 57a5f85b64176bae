/*
 * Holds the app-wide index configuration in one shared instance. applyConfigs copies a server
 * index response into public fields and replaces the cached ranking-tab, hot-search, card-tab and
 * customer-service tables through greenDAO. It also writes URLs and colours into SettingsStore
 * preferences. The getters read back from the same DAOs, and the remaining flags are plain public
 * fields with no logic here. The DAO fields are resolved when the instance is created, so
 * DaoManager.INSTANCE.daoSession must already exist when this class is first touched.
 */
package app.session;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanConfigCardTab;
import com.a3733.gamebox.bean.BeanConfigCardTabDao;
import com.a3733.gamebox.bean.BeanConfigHotSearch;
import com.a3733.gamebox.bean.BeanConfigHotSearchDao;
import com.a3733.gamebox.bean.BeanConfigKefu;
import com.a3733.gamebox.bean.BeanConfigKefuDao;
import com.a3733.gamebox.bean.BeanConfigRankingTab;
import com.a3733.gamebox.bean.BeanConfigRankingTabDao;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.JBeanIndexExtra;

import java.util.ArrayList;
import java.util.List;

import app.util.GsonUtils;

public class IndexConfigStore {

    public static final IndexConfigStore INSTANCE = new IndexConfigStore();

    public boolean showVip;
    public boolean showRankingTab;
    public boolean showAd;
    public boolean showPromo;
    public boolean showCoupon;
    public String aliRzmy;
    /**
     * These come from the server, where 1 means hidden (see isTradeHidden and isRecycleHidden) and
     * any other number means shown.
     */
    public int hideXhRecycle;
    public int hideXhTrade;
    public boolean hideJfq;
    public String platformUrl;
    public String expHelpUrl;
    public String payHelpUrl;
    public BeanStyleData styleData;
    public boolean hideRebate;
    public int dlConfig;
    public boolean canRaffle;
    public String svipImg;
    public String idCardImg;
    public boolean accessTrackingEnabled;
    /**
     * Set only through setInited and setLoaded; nothing in this class reads them.
     */
    public boolean inited;
    public boolean loaded;
    public boolean showHotGame;
    /**
     * Final so holders of the reference see updates; applyConfigs refills it in place instead of
     * replacing it.
     */
    public final List<BeanGame> hotGames = new ArrayList<>();
    /** One-key (carrier) login is offered; from the server's authStatus. */
    public boolean aliAuthEnabled;
    public boolean videoEnabled = true;

    // Display switches of this build.
    public boolean official = true;
    public boolean customLogoEnabled;
    public boolean showAllNews;
    public boolean showGameInfo = true;
    public boolean showInviteFriend = true;
    public boolean showLegal = true;
    public boolean showTPLogin = true;
    public boolean thirdPartyLoginEnabled = true;
    public boolean showVisitorTag;
    public boolean statusBarDark;
    public boolean styleEnabled;
    public boolean useBlueTheme;
    public boolean welfareEnabled = true;
    public boolean whiteTheme;
    public boolean shareEnabled = true;
    public boolean sharesdkEnabled = true;
    public boolean hideInvite;

    // Runtime state that screens share.
    public boolean hasNewMessage;
    public boolean hasNewCoupon;
    public boolean showRedPoint;
    public boolean replyRead;
    public boolean feedbackRead;
    public boolean replyDotVisible = true;
    public boolean feedbackDotVisible = true;
    public boolean mineTradeEnabled;
    public boolean needRefresh;
    public boolean noticeShown;
    public boolean userCacheValid;
    public boolean userCacheChecked;

    public final BeanConfigCardTabDao cardTabDao = DaoManager.INSTANCE.daoSession.getBeanConfigCardTabDao();
    public final BeanConfigRankingTabDao rankingTabDao = DaoManager.INSTANCE.daoSession.getBeanConfigRankingTabDao();
    public final BeanConfigHotSearchDao hotSearchDao = DaoManager.INSTANCE.daoSession.getBeanConfigHotSearchDao();
    public final BeanConfigKefuDao kefuDao = DaoManager.INSTANCE.daoSession.getBeanConfigKefuDao();

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    /**
     * True if any of the VIP, ad or ranking-tab switches is on; it reads the shared instance,
     * which is this object.
     */
    public boolean hasPromotion() {
        return INSTANCE.showVip || INSTANCE.showAd || INSTANCE.showRankingTab;
    }

    /**
     * Only the exact value 1 counts, so 0 or 2 both return false.
     */
    public boolean isTradeHidden() {
        return hideXhTrade == 1;
    }

    public boolean isRecycleHidden() {
        return hideXhRecycle == 1;
    }

    /**
     * Needs a non-null dataBean. A null configs block returns before any field, table or
     * preference is touched. isJsonCache only decides whether the notice popup is shown.
     */
    public void applyConfigs(Activity activity, JBeanIndexExtra.DataBean dataBean, boolean isJsonCache) {
        JBeanIndexExtra.ConfigsBean configs = dataBean.getConfigs();
        if (configs == null)
            return;

        hideXhTrade = configs.getHideXhTrade();
        hideXhRecycle = configs.getHideXhRecycle();
        showCoupon = configs.isShowCoupon();
        hideRebate = configs.isHideRebate();
        dlConfig = configs.getDlConfig();
        hideJfq = configs.isHideJfq();
        canRaffle = dataBean.isCanRaffle();
        aliRzmy = configs.getALiRzmy();
        aliAuthEnabled = configs.getAuthStatus() == 1;
        videoEnabled = configs.isShowVideo();
        platformUrl = configs.getPlatFormUrl();
        expHelpUrl = configs.getExpHelpUrl();
        payHelpUrl = configs.getPayHelpUrl();
        // Only a non-empty style string replaces styleData, so an absent value keeps the style
        // parsed earlier.
        String styleData = configs.getStyleData();
        if (!TextUtils.isEmpty(styleData)) {
            this.styleData = GsonUtils.getGson().fromJson(styleData, BeanStyleData.class);
        }
        svipImg = dataBean.getSvipImg();
        idCardImg = dataBean.getIdCardImg();

        accessTrackingEnabled = dataBean.isAccessTrackingIo();

        List<BeanConfigRankingTab> rankingTabs = configs.getRankingTab();
        // Ranking tabs are replaced only when the list has entries, so an empty list keeps the
        // stored tabs. getRankingTabs therefore falls back to defaults only if tabs were never
        // stored.
        if (rankingTabs != null && !rankingTabs.isEmpty()) {
            rankingTabDao.deleteAll();
            rankingTabDao.insertInTx(rankingTabs);
        }
        List<BeanConfigHotSearch> hotSearches = configs.getHotSearch();
        // Unlike ranking tabs, an empty hot-search list still empties the table; only null skips
        // it. Card tabs below follow the same rule.
        if (hotSearches != null) {
            hotSearchDao.deleteAll();
            hotSearchDao.insertInTx(hotSearches);
        }
        List<BeanConfigCardTab> cardTabs = configs.getCardTab();
        if (cardTabs != null) {
            cardTabDao.deleteAll();
            cardTabDao.insertInTx(cardTabs);
        }
        BeanConfigKefu kefu = configs.getKefu();
        // At most one customer-service row is kept, and getKefu returns it.
        if (kefu != null) {
            kefuDao.deleteAll();
            kefuDao.insert(kefu);
        }

        List<BeanGame> hotGame = configs.getHotGame();
        // A null list keeps the current hot games, while an empty list clears them.
        if (hotGame != null) {
            hotGames.clear();
            hotGames.addAll(hotGame);
        }

        String channel = configs.getChannel();
        // "empty" in any letter case counts as no channel, and the stored channel is rewritten
        // only when it differs ignoring case.
        if (!TextUtils.isEmpty(channel) && !"empty".equalsIgnoreCase(channel)) {
            if (!channel.equalsIgnoreCase(SettingsStore.INSTANCE.prefs.getString("channel", ""))) {
                SettingsStore.INSTANCE.prefs.edit().putString("channel", channel).apply();
            }
        }

        SettingsStore prefsManager = SettingsStore.INSTANCE;
        String ptbChargeUrl = configs.getPtbChargeUrl();
        // Checked only for null, so an empty string is stored as it is.
        if (ptbChargeUrl != null)
            prefsManager.prefs.edit().putString("ptb_charge_url", ptbChargeUrl).apply();
        String goldGambleUrl = configs.getGoldGambleUrl();
        // For these keys an empty value is written as null, which SharedPreferences treats as
        // removing the key, so a dropped setting does not linger.
        prefsManager.prefs.edit().putString("gold_gamble_url", TextUtils.isEmpty(goldGambleUrl) ? null : goldGambleUrl).apply();

        String svipUrl = configs.getSvipUrl();
        prefsManager.prefs.edit().putString("vip_charge_url", TextUtils.isEmpty(svipUrl) ? null : svipUrl).apply();
        String svipTopColor = configs.getSvipTopColor();
        prefsManager.prefs.edit().putString("svip_top_color", TextUtils.isEmpty(svipTopColor) ? null : svipTopColor).apply();
        String svipBarColor = configs.getSvipBarColor();
        prefsManager.prefs.edit().putString("svip_bar_color", TextUtils.isEmpty(svipBarColor) ? null : svipBarColor).apply();

        String cwkUrl = configs.getCwkUrl();
        prefsManager.prefs.edit().putString("week_month_card_url", TextUtils.isEmpty(cwkUrl) ? null : cwkUrl).apply();
        String cwkTopColor = configs.getCwkTopColor();
        prefsManager.prefs.edit().putString("week_month_card_top_color", TextUtils.isEmpty(cwkTopColor) ? null : cwkTopColor).apply();
        String cwkBarColor = configs.getCwkBarColor();
        prefsManager.prefs.edit().putString("week_month_card_bar_color", TextUtils.isEmpty(cwkBarColor) ? null : cwkBarColor).apply();

        String svipRenewUrl = configs.getSvipRenewUrl();
        // These keys are written only when non-empty, so an absent value keeps the last stored
        // one.
        if (!TextUtils.isEmpty(svipRenewUrl))
            prefsManager.prefs.edit().putString("svip_renew_url", svipRenewUrl).apply();
        String inviteMaxPrize = configs.getInviteMaxPrize();
        if (!TextUtils.isEmpty(inviteMaxPrize))
            prefsManager.prefs.edit().putString("invite_max_prize", inviteMaxPrize).apply();
        // Written without a check, so a null centre-tab value removes the key.
        prefsManager.prefs.edit().putString("fanli_icon", configs.getCenterTab()).apply();
        String ptbUrl = configs.getPtbUrl();
        prefsManager.prefs.edit().putString("ptb_url", TextUtils.isEmpty(ptbUrl) ? null : ptbUrl).apply();
        String goldUrl = configs.getGoldUrl();
        prefsManager.prefs.edit().putString("gold_url", TextUtils.isEmpty(goldUrl) ? null : goldUrl).apply();
        String welfareUrl = configs.getWelfareUrl();
        prefsManager.prefs.edit().putString("welfare_url", TextUtils.isEmpty(welfareUrl) ? null : welfareUrl).apply();
        int flavor = configs.getFlavor();
        // 0 is treated as unset and keeps the stored flavor.
        if (flavor != 0)
            prefsManager.prefs.edit().putInt("flavor", flavor).apply();
        String waUrl = configs.getWaUrl();
        prefsManager.prefs.edit().putString("web_app_url", TextUtils.isEmpty(waUrl) ? null : waUrl).apply();
        String priceInfo = dataBean.getPriceInfo();
        if (!TextUtils.isEmpty(priceInfo))
            prefsManager.prefs.edit().putString("price_info", priceInfo).apply();

        if (!isJsonCache) { // 弹出公告
            NoticeManager.getInstance().showNotice(activity, "index", dataBean.getNotice());
        }

        // 2019-02-20 之前禁用SSL
        if (System.currentTimeMillis() < 1550620800000L) {
            configs.setDisSSL(true);
        }
    }

    public static IndexConfigStore getInstance() {
        return INSTANCE;
    }


    /**
     * 获取热搜
     */
    public List<BeanConfigHotSearch> getHotSearchList() {
        // Returns the rows in the DAO's default order, or an empty list when nothing was stored.
        return hotSearchDao.queryBuilder().list();
    }

    /**
     * 获取客服
     */
    public BeanConfigKefu getKefu() {
        // Returns the first stored row, or null when the table is empty.
        List<BeanConfigKefu> list = kefuDao.queryBuilder().list();
        if (!list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    public List<BeanConfigRankingTab> getRankingTabs() {
        List<BeanConfigRankingTab> list = rankingTabDao.queryBuilder().list();
        // The three defaults, with ids "1" to "3", are added only to the returned list and never
        // saved. The table stays empty until the server sends tabs.
        if (list.isEmpty()) {
            list.add(new BeanConfigRankingTab("畅销榜", "1"));
            list.add(new BeanConfigRankingTab("新游榜", "2"));
            list.add(new BeanConfigRankingTab("下载榜", "3"));
        }
        return list;
    }

}
