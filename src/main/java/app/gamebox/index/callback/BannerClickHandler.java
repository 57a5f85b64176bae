/*
 * Handles a click on one home banner by its type. A banner with no type but with an id logs an
 * analytics event and opens the game detail screen for that id. A banner with a type is turned
 * into a push-ad bean and passed to AppHelper. Both paths use the holder's context and image view,
 * along with the banner's title image.
 */
package app.gamebox.index.callback;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.BeanPushAd;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.index.TabJingxuanFragment;

import app.admin.AppHelper;
import app.session.AnalyticsManager;
import io.reactivex.functions.Consumer;

/**
 * Banner 图片点击处理（按 type 分发到不同逻辑）
 *
 */
public class BannerClickHandler implements Consumer<Object> {

    /**
     * Supplies the context and the image view. On the untyped path the context is cast to
     * Activity, so there it must be one.
     */
    public final TabJingxuanFragment.BannerHolder bannerOwner;
    public final JBeanIndexIndex.BannerBean banner;

    public BannerClickHandler(TabJingxuanFragment.BannerHolder bannerOwner,
                              JBeanIndexIndex.BannerBean banner) {
        this.bannerOwner = bannerOwner;
        this.banner = banner;
    }

    @Override
    public void accept(Object obj) throws Exception {
        // A null or empty type picks the game-detail path. If the banner also has no id, nothing
        // happens, and no analytics event is sent.
        if (TextUtils.isEmpty(banner.getType())) {
            if (TextUtils.isEmpty(banner.getId())) return;
            AnalyticsManager.instance.onEvent(bannerOwner.context, "ad_click_banner");
            BeanGame game = new BeanGame();
            game.setId(banner.getId());
            GameDetailActivity.start((Activity) bannerOwner.context, game, null,
                    bannerOwner.imageView, banner.getTitleimg());
        } else {
            // The extra field fills both the type id and the URL, so whichever one the target type
            // reads is set. The title is also used as the description.
            BeanPushAd pushAd = new BeanPushAd();
            pushAd.setTitle(banner.getTitle());
            pushAd.setDesc(banner.getTitle());
            pushAd.setTuiType(banner.getType());
            pushAd.setTuiTypeId(banner.getExtra());
            pushAd.setUrl(banner.getExtra());

            AppHelper.openPushAdWithViews(bannerOwner.context, pushAd, null,
                    null, bannerOwner.imageView, banner.getTitleimg());
        }
    }
}
