/*
 * Resizes a banner FrameLayout so its height follows its current width times the adapter's
 * bannerRatio, then asks for a new layout pass.
 */
package app.home.holder;

import android.widget.FrameLayout;

import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;

// For Banner height
public class BannerHeightUpdater implements Runnable {

    public final MainHomeAdapter adapter;
    public final FrameLayout layout;

    public BannerHeightUpdater(MainHomeAdapter adapter, FrameLayout layout) {
        this.adapter = adapter;
        this.layout = layout;
    }

    @Override
    public void run() {
        // The cast truncates, so width 1081 at ratio 0.5 gives 540.
        layout.getLayoutParams().height = (int) (layout.getWidth() * adapter.bannerRatio);
        layout.requestLayout();
    }
}
