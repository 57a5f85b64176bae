/*
 * Pushes the banner below the search bar by setting its top margin to the search bar's measured
 * height. Run this after layout, because an unmeasured view reports a height of 0.
 */
package app.lorvotra.home;

import android.widget.RelativeLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

public class HomeBannerMarginTask implements Runnable {
   public final MainHomePageFragment fragment;

   public HomeBannerMarginTask(MainHomePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) fragment.mBanner.getLayoutParams();
      lp.setMargins(0, fragment.rlSearch.getHeight(), 0, 0);
      fragment.mBanner.setLayoutParams(lp);
   }
}
