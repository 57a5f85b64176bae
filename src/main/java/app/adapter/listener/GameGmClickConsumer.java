/*
 * Click consumer for a row in the new-game list. It opens the game's GM url in GMWebViewActivity,
 * then logs an into_gm_form_list analytics event against the adapter's activity.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

import app.session.AnalyticsManager;
import io.reactivex.functions.Consumer;

public class GameGmClickConsumer implements Consumer<Object> {

    public final GameNewGameAdapter.ViewHolder holder;
    public final BeanGame game;

    public GameGmClickConsumer(GameNewGameAdapter.ViewHolder holder, BeanGame game) {
        this.holder = holder;
        this.game = game;
    }

    @Override
    public void accept(Object o) throws Exception {
        GMWebViewActivity.start3733(holder.adapter.activity, game.getGmUrl());
        // The event is logged after the start call, so if starting the screen throws, nothing is
        // logged.
        AnalyticsManager.instance.onEvent(holder.adapter.activity, "into_gm_form_list");
    }
}
