/*
 * On each event, calls VideoRecommendActivity's onBackPressed, so back handling stays with the
 * activity.
 */
package app.video.listener;

import com.a3733.gamebox.ui.video.VideoRecommendActivity;

import io.reactivex.functions.Consumer;

public class VideoRecommendBackConsumer implements Consumer<Object> {
    public final VideoRecommendActivity activity;

    public VideoRecommendBackConsumer(VideoRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onBackPressed();
    }
}
