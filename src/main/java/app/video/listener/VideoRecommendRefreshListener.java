/*
 * On pull-to-refresh, reloads the recommend videos from the first page. page is reset to 1 before
 * loadVideos, and the empty layout shows loading meanwhile.
 */
package app.video.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.a3733.gamebox.ui.video.VideoRecommendActivity;

public class VideoRecommendRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoRecommendActivity activity;

    public VideoRecommendRefreshListener(VideoRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.page = 1;
        activity.mEmptyLayout.startLoading(true);
        activity.loadVideos(activity.page);
    }
}
