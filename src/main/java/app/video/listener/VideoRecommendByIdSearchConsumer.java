/*
 * On each event, opens SearchActivity from the activity's activity field, passing null and the
 * fixed code "301", the same call the other recommend screen makes.
 */
package app.video.listener;

import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;

import io.reactivex.functions.Consumer;

public class VideoRecommendByIdSearchConsumer implements Consumer<Object> {
    public final VideoRecommendByIdActivity activity;

    public VideoRecommendByIdSearchConsumer(VideoRecommendByIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        SearchActivity.start(activity.activity, null, "301");
    }
}
