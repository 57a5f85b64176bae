/*
 * Click consumer that opens the subscribed row game's GM url through GMWebViewActivity.start3733
 * and then logs the "into_gm_form_list" analytics event. SubscribeGmButtonBinder subscribes it to
 * the throttled GM button clicks.
 */
package app.adapter.listener;

import app.session.AnalyticsManager;
import com.a3733.gamebox.adapter.GameNewGameSubscribeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.GMWebViewActivity;

import io.reactivex.functions.Consumer;

public class SubscribeGmOpenListener implements Consumer<Object> {
    public final GameNewGameSubscribeAdapter.ViewHolder viewHolder;
    public final BeanGame game;

    public SubscribeGmOpenListener(GameNewGameSubscribeAdapter.ViewHolder viewHolder, BeanGame game) {
        this.viewHolder = viewHolder;
        this.game = game;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The url is not checked again here, because the binder subscribes only after it has seen
        // a non-empty GM url.
        GMWebViewActivity.start3733(viewHolder.adapter.activity,
                game.getGmUrl());
        AnalyticsManager.instance.onEvent(viewHolder.adapter.activity,
                "into_gm_form_list");
    }
}
