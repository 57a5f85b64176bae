/*
 * Forwards each emission of its stream to the publish screen's static confirmation step for this
 * activity; the emitted value itself is ignored.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.player.PublishRecommendActivity;

import io.reactivex.functions.Consumer;

public class PublishRecommendPublishConsumer implements Consumer<Object> {
    public final PublishRecommendActivity activity;

    public PublishRecommendPublishConsumer(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        PublishRecommendActivity.confirmPublish(activity);
    }
}
