/*
 * Ties video playback on the account-sale detail screen to scrolling. Once the scroll offset
 * reaches half the screen width, a playing video pauses. Scrolling back above that point resumes
 * it unless the user paused it. Screens without a video are ignored. Playback goes through the
 * shared JCMediaManager player.
 */
package app.ixnelor.listener;

import androidx.core.widget.NestedScrollView;

import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;

public class VideoScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final AccountSaleDetailActivity activity;

    public VideoScrollListener(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        int screenWidth = activity.activity.getResources().getDisplayMetrics().widthPixels;
        if (!activity.hasVideo) {
            return;
        }

        // 滚动超过屏幕宽度一半时暂停，否则在用户未手动暂停时恢复播放
        boolean paused = scrollY >= screenWidth / 2;
        if (paused) {
            try {
                // Pauses only when a current player exists and its media player is actually
                // playing; any exception is swallowed.
                if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null
                        && JCMediaManager.instance().mediaPlayer != null
                        && JCMediaManager.instance().mediaPlayer.isPlaying()) {
                    JCMediaManager.instance().mediaPlayer.pause();
                }
            } catch (Exception e) {
            }
        } else {
            // A pause made by the user is respected, and playback starts only when the video is
            // not already playing.
            if (!activity.videoPlayer.isUserPause()) {
                try {
                    if (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerManager.getCurrentJcvd() != null
                            && JCMediaManager.instance().mediaPlayer != null
                            && !JCMediaManager.instance().mediaPlayer.isPlaying()) {
                        JCMediaManager.instance().mediaPlayer.start();
                    }
                } catch (Exception e) {
                }
            }

        }
    }
}
