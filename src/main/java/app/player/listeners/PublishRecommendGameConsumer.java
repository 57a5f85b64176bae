/*
 * Takes the game picked for a recommendation from an event stream, stores it on the publish screen
 * and redraws its game row, then drops the subscription so only one pick is taken.
 */
package app.player.listeners;

import app.base.ui.EventBus;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.player.PublishRecommendActivity;

import io.reactivex.functions.Consumer;

public class PublishRecommendGameConsumer implements Consumer {
    public final PublishRecommendActivity activity;

    public PublishRecommendGameConsumer(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object value) throws Exception {
        BeanGame beanGame = (BeanGame) value;
        if (beanGame != null) {
            activity.mBeanGame = beanGame;
            activity.setupGameItem();
        }
        // Runs even when the value is null, so the subscription ends after the first event of any
        // kind.
        EventBus.disposeIfActive(activity.gameSubscription);
        activity.gameSubscription = null;
    }
}
