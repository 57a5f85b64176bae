/*
 * Resizes the home page background image so it reaches below the banner. It reads measured view
 * heights and the first banner's scale, so it needs laid-out views and a nonempty bannerList.
 */
package app.lorvotra.home;

import android.widget.RelativeLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import common.ui.ViewUtils;

public class BackgroundHeightUpdater implements Runnable {
    public final MainHomePageFragment fragment;
    public final int rawHeight;

    public BackgroundHeightUpdater(MainHomePageFragment fragment, int rawHeight) {
        this.fragment = fragment;
        this.rawHeight = rawHeight;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams paramsBg = (RelativeLayout.LayoutParams)
                fragment.ivBg.getLayoutParams();
        // The background covers the search bar plus the banner scaled from the raw height
        int top = fragment.rlSearch.getHeight() +
                (int) ((double) rawHeight / fragment.bannerList.get(0).getScale());
        // Example: a 120 px search bar, rawHeight 600 and scale 2.0 give top 420, and 10 dp is
        // added below that.
        paramsBg.height = top + ViewUtils.dp2px(10.0F);
        fragment.ivBg.setLayoutParams(paramsBg);
    }
}
