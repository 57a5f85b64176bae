/*
 * Click consumer for a row in the search-result video list. It opens the game's GM url in
 * GMWebViewActivity and logs an into_gm_form_list analytics event against the adapter's activity.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.SearchResultVideoAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

import app.session.AnalyticsManager;
import io.reactivex.functions.Consumer;

public class VideoGmClickConsumer implements Consumer<Object> {

    public final SearchResultVideoAdapter.ViewHolder holder;
    public final BeanGame game;

    public VideoGmClickConsumer(SearchResultVideoAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The game is captured at construction, so each click opens the game this consumer was
        // built with.
        GMWebViewActivity.start3733(holder.adapter.activity, game.getGmUrl());
        AnalyticsManager.instance.onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
