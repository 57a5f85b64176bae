/*
 * Sizes the banner image to the full screen width, with a height set by the screen's bannerRatio.
 */
package app.ui.collect.callbacks;

import android.widget.FrameLayout;

import com.a3733.gamebox.ui.collect.GameZeroMainActivity;

public class ZeroBannerLayoutRunnable implements Runnable {
    public final GameZeroMainActivity activity;

    public ZeroBannerLayoutRunnable(GameZeroMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) activity.ivCollectBanner.getLayoutParams();
        layoutParams.width = activity.activity.getResources().getDisplayMetrics().widthPixels;
        // The height is the width times the ratio, truncated; a 1080 px wide screen with a ratio
        // of 0.4 gives 432 px.
        layoutParams.height = (int) (layoutParams.width * activity.bannerRatio);
        activity.ivCollectBanner.setLayoutParams(layoutParams);
    }
}
