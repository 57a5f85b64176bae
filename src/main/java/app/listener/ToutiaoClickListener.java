/*
 * Event consumer for one item of the myself page's Toutiao banner. Depending on the item's type,
 * it opens either a game detail page or a push ad target, then reports the click. The parent item
 * view supplies the fragment's activity and the thumbnail view passed to the opened screen, and
 * source is forwarded unchanged.
 */
package app.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.BeanToutiao;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.MainMySelfFragment;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.admin.AppHelper;
import app.net.GameBoxApi;
import app.session.AnalyticsManager;

import io.reactivex.functions.Consumer;

import java.util.LinkedHashMap;

public class ToutiaoClickListener implements Consumer<Object> {
    public final String source;
    public final MainMySelfFragment.TouTiaoBannerItemView parent;
    public final BeanToutiao toutiao;

    public ToutiaoClickListener(MainMySelfFragment.TouTiaoBannerItemView parent, BeanToutiao toutiao, String source) {
        this.parent = parent;
        this.toutiao = toutiao;
        this.source = source;
    }

    @Override
    public void accept(Object o) throws Exception {
        // An empty type means the id is taken as a game id. If the id is also empty, the handler
        // returns here and skips the statistics report.
        if (TextUtils.isEmpty(toutiao.getType())) {
            if (TextUtils.isEmpty(toutiao.getId())) return;
            AnalyticsManager.instance.onEvent(parent.fragment.activity, "ad_click_banner");
            BeanGame game = new BeanGame();
            game.setId(toutiao.getId());
            GameDetailActivity.start(parent.fragment.activity, game, null, parent.thumbView, source);
        } else {
            // A typed item is rebuilt as a BeanPushAd: its title fills both title and description,
            // and extra becomes the type id.
            BeanPushAd ad = new BeanPushAd();
            ad.setTitle(toutiao.getTitle());
            ad.setDesc(toutiao.getTitle());
            ad.setTuiType(toutiao.getType());
            ad.setTuiTypeId(toutiao.getExtra());
            ad.setUrl(toutiao.getUrl());
            AppHelper.openPushAdWithViews(parent.fragment.activity, ad, null, null, parent.thumbView, source);
        }
        // report the click to the statistics endpoint
        String id = toutiao.getId();
        // The report is built from the common params plus this id, and it is sent from either
        // branch whenever the id is not empty.
        if (!TextUtils.isEmpty(id)) {
            GameBoxApi api = GameBoxApi.instance;
            Activity activity = parent.fragment.activity;
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("id", id);
            api.execute(activity, null, JBeanBase.class, api.buildRequest("api/statistics/toutiao", params, api.isDebug, true));
        }
    }
}
