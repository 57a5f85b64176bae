/*
 * Forwards each emission of the stream it subscribes to to the publish screen's static left-button
 * handler for this activity; the emitted value itself is ignored.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.player.PublishRecommendActivity;

import io.reactivex.functions.Consumer;

public class PublishRecommendCancelConsumer implements Consumer<Object> {
    public final PublishRecommendActivity activity;

    public PublishRecommendCancelConsumer(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        PublishRecommendActivity.doBtnLeft(activity);
    }
}
