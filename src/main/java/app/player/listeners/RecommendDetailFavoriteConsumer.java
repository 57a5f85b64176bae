/*
 * Forwards each emission of its stream to the detail screen's static favorite toggle for this
 * activity; the emitted value itself is ignored.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.player.RecommendDetailActivity;

import io.reactivex.functions.Consumer;

public class RecommendDetailFavoriteConsumer implements Consumer<Object> {
    public final RecommendDetailActivity activity;

    public RecommendDetailFavoriteConsumer(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        RecommendDetailActivity.toggleFavorite(activity);
    }
}
