/*
 * Opens the game's GM form URL in the GM web view, then records the "into_gm_form_detail"
 * analytics event.
 */
package app.game.detail;

import com.a3733.gamebox.ui.etc.GMWebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;

import app.session.AnalyticsManager;

import io.reactivex.functions.Consumer;

public class GmFormConsumer implements Consumer<Object> {
    public final GameDetailActivity activity;

    public GmFormConsumer(GameDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        GMWebViewActivity.start3733(activity.activity, this.activity.beanGame.getGmUrl());
        AnalyticsManager.instance.onEvent(activity.activity, "into_gm_form_detail");
    }
}
