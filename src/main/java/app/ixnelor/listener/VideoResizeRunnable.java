/*
 * Sets the detail screen's video player height to half its current width. It must run after the
 * player has been laid out, because an unmeasured width of 0 would give a height of 0.
 */
package app.ixnelor.listener;

import android.view.ViewGroup;

import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

public class VideoResizeRunnable implements Runnable {
    public final AccountSaleDetailActivity activity;

    public VideoResizeRunnable(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 视频宽高根据比例适配，视频高/宽 =1/2
        int videoWidth = activity.videoPlayer.getWidth();
        // Integer division: a width of 1081 px gives a height of 540 px.
        int videoHeight = videoWidth / 2;
        // 视频高/宽 = 1/2

        ViewGroup.LayoutParams layoutParams = activity.videoPlayer.getLayoutParams();
        layoutParams.height = videoHeight;
        // requestLayout makes the new height take effect.
        activity.videoPlayer.requestLayout();
    }
}
