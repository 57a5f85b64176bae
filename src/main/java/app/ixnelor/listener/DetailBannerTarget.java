/*
 * Glide target for the detail screen's banner image. Once the bitmap loads, it tells the pager
 * adapter whether the image is portrait and resizes the pager container to the full screen width,
 * with a height set by the image's orientation.
 */
package app.ixnelor.listener;

import android.graphics.Bitmap;

import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

public class DetailBannerTarget extends com.bumptech.glide.request.target.SimpleTarget {

    public final IxneLorDetailActivity activity;

    public DetailBannerTarget(IxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        int screenWidth = activity.activity.getResources().getDisplayMetrics().widthPixels; // 获取屏幕宽度
        int bmpWidth = bitmap.getWidth();
        int bmpHeight = bitmap.getHeight();
        double aspectRatio = (double) bmpWidth / bmpHeight; //计算宽高比

        // A width smaller than the height (ratio under 1.0) passes true to setViewLandMode.
        activity.imagePagerAdapter.setViewLandMode(aspectRatio < 1.0);
        // 竖图按 0.79、横图按 1.4 的宽高比显示
        double displayRatio = aspectRatio < 1.0 ? 0.79 : 1.4;
        this.activity.flViewPagerLayout.getLayoutParams().width = screenWidth;
        // Height is the width divided by the display ratio. On a 1080 px wide screen a portrait
        // image gives 1080 / 0.79 ≈ 1367 px and a landscape one 1080 / 1.4 ≈ 771 px; the int cast
        // drops the fraction.
        this.activity.flViewPagerLayout.getLayoutParams().height = (int) ((1f * screenWidth) / displayRatio);
        this.activity.flViewPagerLayout.requestLayout();
    }
}
