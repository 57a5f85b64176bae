/*
 * Pauses or resumes the detail screen's video on each scroll change, and only when the detail has
 * a video.
 */
package app.ixnelor.listener;

import androidx.core.widget.NestedScrollView;

import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

public class ScrollToggleListener implements NestedScrollView.OnScrollChangeListener {
    public final IxneLorDetailActivity activity;

    public ScrollToggleListener(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int screenWidth = activity.activity.getResources().getDisplayMetrics().widthPixels;

        if (activity.hasVideo) { // 如果有视频，需要对视频进行播放控制
            // The threshold is half the screen width. On a 1080 px screen, a scrollY of 540 or
            // more passes true and anything less passes false, on every scroll event.
            boolean pauseVideo = scrollY >= screenWidth / 2;
            IxneLorDetailActivity.controlVideoPlayback(activity, pauseVideo);
        }
    }
}
