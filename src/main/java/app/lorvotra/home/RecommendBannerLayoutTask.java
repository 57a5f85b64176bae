/*
 * Reapplies the recommend banner's existing layout params, unchanged, when the banner exists.
 * Setting the params again makes the view request a new layout pass.
 */
package app.lorvotra.home;

import android.widget.RelativeLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

public class RecommendBannerLayoutTask implements Runnable {
   public final MainHomeRecommendFragment fragment;

   public RecommendBannerLayoutTask(MainHomeRecommendFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      if (fragment.mBanner != null) {
         RelativeLayout. LayoutParams lpBanner = (RelativeLayout. LayoutParams) fragment.mBanner.getLayoutParams();
         fragment.mBanner.setLayoutParams(lpBanner);
      }
   }
}
