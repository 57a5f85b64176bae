/*
 * Handles a click on one carousel banner of the Jingxuan tab. A banner with an id logs an
 * analytics event and then opens the game detail screen for that id, passing along the holder's
 * image view and the banner's title image.
 */
package app.tab.callbacks;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanIndexIndex;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabJingxuanSjwFragment;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.session.AnalyticsManager;

import io.reactivex.functions.Consumer;

public class BannerClickConsumer implements Consumer<Object> {

    public final TabJingxuanSjwFragment.BannerViewHolder holder;
    public final JBeanIndexIndex.BannerBean banner;

    public BannerClickConsumer(TabJingxuanSjwFragment.BannerViewHolder holder, JBeanIndexIndex.BannerBean banner) {
        this.holder = holder;
        this.banner = banner;
    }

    @Override
    public void accept(Object object) throws Exception {
        // Banners without an id are ignored before any analytics event is logged.
        if (TextUtils.isEmpty(banner.getId())) {
            return;
        }

        AnalyticsManager.instance.onEvent(holder.context, "ad_click_banner");

        BeanGame item = new BeanGame();
        item.setId(banner.getId());
        // The holder's context is cast to Activity, so the holder must hold an activity context.
        GameDetailActivity.start((Activity) holder.context, item, null, holder.imageView, banner.getTitleimg());
    }
}
