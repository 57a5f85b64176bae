/*
 * When the outer layout reports a swipe, opens the game detail screen for the video at
 * playPosition, ignoring swipes less than 500 ms after the last accepted one.
 */
package app.video.listener;

import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.video.VideoRecommendActivity;
import com.a3733.gamebox.widget.video.VideoOuterLayout;

public class VideoRecommendOuterListener implements VideoOuterLayout.OnSwipeListener {
    public long lastClickTime;
    public final VideoRecommendActivity activity;

    public VideoRecommendOuterListener(VideoRecommendActivity activity) {
        this.activity = activity;
        lastClickTime = 0;
    }

    @Override
    public void onSwipe() {
        long currentTime = System.currentTimeMillis();
        // A swipe at 2000 ms opens, 2400 ms is ignored, and 2600 ms opens. lastClickTime changes
        // only on accepted swipes.
        if (currentTime - lastClickTime > 500L) {
            // The size check keeps playPosition a valid index; a null or short list opens nothing.
            if (activity.gameList != null && activity.gameList.size() > activity.playPosition) {
                // Items of this list are passed to GameDetailActivity directly.
                GameDetailActivity.startFromRight(activity, activity.gameList.get(activity.playPosition));
            }
            lastClickTime = currentTime;
        }
    }
}
