/*
 * Bridges an Rx event stream to the detail screen: each emission, whatever its value, runs the
 * screen's like toggle through the static toggleLike helper on the held activity.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.player.RecommendDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Calls toggleLike; the event value is ignored.
 */
public class RecommendDetailLikeConsumer implements Consumer<Object> {
    public final RecommendDetailActivity activity;

    public RecommendDetailLikeConsumer(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        RecommendDetailActivity.toggleLike(activity);
    }
}
