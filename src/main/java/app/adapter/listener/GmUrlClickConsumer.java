/*
 * Click consumer for a search-result game row. It starts GMWebViewActivity with the game's GM url
 * and records an into_gm_form_list analytics event, both using the adapter's activity.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.SearchResultGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

import app.session.AnalyticsManager;
import io.reactivex.functions.Consumer;

public class GmUrlClickConsumer implements Consumer<Object> {

    public final SearchResultGameAdapter.ViewHolder holder;
    public final BeanGame game;

    public GmUrlClickConsumer(SearchResultGameAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The GM url is read at click time, not when the consumer is built.
        GMWebViewActivity.start3733(holder.adapter.activity, game.getGmUrl());
        AnalyticsManager.instance.onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
