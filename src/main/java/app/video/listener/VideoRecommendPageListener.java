/*
 * Keeps VideoRecommendActivity's video pager in step with playback. Selecting a page records it as
 * playPosition, starts its video unless the player already plays it, and loads more at the last
 * item. Scroll callbacks count settled stops at the first page, or at the last page when
 * noMoreData is set, and show a "no more videos" toast from the second stop.
 */
package app.video.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.a3733.gamebox.ui.video.VideoRecommendActivity;

import app.util.ToastUtil;
import ui.video.VideoPlayerManager;

public class VideoRecommendPageListener extends ViewPager2.OnPageChangeCallback {
    public final VideoRecommendActivity activity;
    /**
     * Counts settled edge callbacks since the last movement or page selection.
     */
    public int edgeHitCount = 0;

    public VideoRecommendPageListener(VideoRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (positionOffsetPixels != 0) {
            // Any nonzero pixel offset means the pager is moving, so the count restarts.
            edgeHitCount = 0;
        }
        if (((position == activity.gameList.size() - 1 && activity.noMoreData)
                || position == 0) && positionOffsetPixels == 0) {
            // With noMoreData set and 5 items, two settled callbacks at position 4 take the count
            // to 2, and the second shows the toast.
            ++edgeHitCount;
            if (edgeHitCount > 1)
                ToastUtil.showToast(activity.activity, "没有更多视频啦~");
        }
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        activity.playPosition = position;
        int playingPosition = VideoPlayerManager.getInstance().playingPosition;
        // When playingPosition is zero or more, the video changes only for the recommend item
        // holder at a different position. A negative value always starts the selected page.
        if (playingPosition >= 0) {
            if (VideoPlayerManager.getInstance().holderName.equals("VideoRecommendRecyclerItemHolder")) {
                if (position != playingPosition) {
                    VideoRecommendActivity.playVideoAt(activity, position);
                }
            }
        } else {
            VideoRecommendActivity.playVideoAt(activity, activity.playPosition);
        }

        // The last loaded item triggers loading activity.page, unless noMoreData is set.
        if (activity.playPosition == activity.gameList.size() - 1) {
            if (!activity.noMoreData) {
                activity.loadVideos(activity.page);
            }
        }
        // Cleared so edge counting restarts on the newly selected page.
        edgeHitCount = 0;
    }
}
