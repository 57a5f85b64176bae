package app.player.listeners;

import com.a3733.gamebox.ui.player.RecommendDetailActivity;

import io.reactivex.functions.Consumer;

/**
 * Calls toggleLike, the same action as RecommendDetailReloadConsumer; the event value is
 * ignored.
 */
public class RecommendDetailRefreshConsumer implements Consumer<Object> {
    public final RecommendDetailActivity activity;

    public RecommendDetailRefreshConsumer(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        RecommendDetailActivity.toggleLike(activity);
    }
}
