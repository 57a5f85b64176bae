/*
 * Puts the home banner directly below the search bar by making its top margin equal to the bar's
 * height and zeroing the others. getHeight returns 0 before layout, so this must run after layout.
 */
package app.lorvotra.home;

import android.widget.RelativeLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

public class BannerTopMarginTask implements Runnable {
    public final MainHomePageFragment fragment;

    public BannerTopMarginTask(MainHomePageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams paramsBanner = (RelativeLayout.LayoutParams)
                fragment.mBanner.getLayoutParams();
        paramsBanner.setMargins(0,
                fragment.rlSearch.getHeight(), 0, 0);
        fragment.mBanner.setLayoutParams(paramsBanner);
    }
}
