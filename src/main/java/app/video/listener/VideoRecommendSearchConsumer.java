/*
 * On each event, opens SearchActivity from the activity's activity field, passing null and the
 * fixed code "301", like the by-id screen does.
 */
package app.video.listener;

import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.video.VideoRecommendActivity;

import io.reactivex.functions.Consumer;

public class VideoRecommendSearchConsumer implements Consumer<Object> {
    public final VideoRecommendActivity activity;

    public VideoRecommendSearchConsumer(VideoRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        SearchActivity.start(activity.activity, null, "301");
    }
}
