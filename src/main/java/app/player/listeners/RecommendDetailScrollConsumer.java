/*
 * Scrolls the detail screen's list so that item 1, the entry after the first, is shown whenever
 * the stream emits; the emitted value is ignored.
 */
package app.player.listeners;

import com.a3733.gamebox.ui.player.RecommendDetailActivity;

import io.reactivex.functions.Consumer;

public class RecommendDetailScrollConsumer implements Consumer<Object> {
    public final RecommendDetailActivity activity;

    public RecommendDetailScrollConsumer(RecommendDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.recyclerView.scrollToPosition(1);
    }
}
