/*
 * Glide target that sizes the detail screen's image pager from the loaded bitmap. It sets the
 * adapter's land mode when the image is narrower than tall, and gives the pager container the full
 * screen width with a height taken from the chosen aspect ratio.
 */
package app.tab.activity;

import android.graphics.Bitmap;

import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

public class ViewPagerImageTarget extends com.bumptech.glide.request.target.SimpleTarget {
    public final TransactionIxneLorDetailActivity activity;

    public ViewPagerImageTarget(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap temp = (Bitmap) resource;
        int screenW = activity.activity.getResources().getDisplayMetrics().widthPixels;
        int w = temp.getWidth();
        int h = temp.getHeight();
        // The double cast avoids integer division; an 800 by 1000 bitmap gives 0.8, which counts
        // as portrait.
        double ratioWH = w / (double) h;
        // The flag is true for portrait images, since it tests ratioWH < 1.
        activity.imageAdapter.setViewLandMode(ratioWH < 1);
        // Portrait images give the pager a 0.79 aspect ratio, others 1.4
        double ratioParent = ratioWH < 1 ? 0.79 : 70 / 50d;
        // Example: with a 1080 px screen, a landscape image gives 1080 / 1.4 = 771 px, and a
        // portrait one gives 1080 / 0.79 = 1367 px.
        int height = (int) (screenW / ratioParent);
        activity.flViewPagerLayout.getLayoutParams().width = screenW;
        activity.flViewPagerLayout.getLayoutParams().height = height;
        // requestLayout is needed so the changed width and height take effect.
        activity.flViewPagerLayout.requestLayout();
    }
}
