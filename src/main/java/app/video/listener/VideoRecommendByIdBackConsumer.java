/*
 * On each event, calls VideoRecommendByIdActivity's onBackPressed, so back handling stays with the
 * activity.
 */
package app.video.listener;

import com.a3733.gamebox.ui.video.VideoRecommendByIdActivity;

import io.reactivex.functions.Consumer;

public class VideoRecommendByIdBackConsumer implements Consumer<Object> {
    public final VideoRecommendByIdActivity activity;

    public VideoRecommendByIdBackConsumer(VideoRecommendByIdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onBackPressed();
    }
}
