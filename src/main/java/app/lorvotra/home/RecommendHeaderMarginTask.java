/*
 * Gives the recommend fragment's header a 6dp bottom margin when the header exists. The header's
 * params must be FrameLayout.LayoutParams, or the cast throws.
 */
package app.lorvotra.home;

import android.widget.FrameLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import common.ui.ViewUtils;

public class RecommendHeaderMarginTask implements Runnable {
   public final MainHomeRecommendFragment fragment;

   public RecommendHeaderMarginTask(MainHomeRecommendFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      if (fragment.header != null) {
         FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fragment.header.getLayoutParams();
         lp.bottomMargin = ViewUtils. dp2px(6);
         fragment.header.setLayoutParams(lp);
      }
   }
}
