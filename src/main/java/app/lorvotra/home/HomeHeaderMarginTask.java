/*
 * Gives the home page header a 6dp bottom margin, converted to pixels. The header's layout params
 * must be FrameLayout.LayoutParams, or the cast throws.
 */
package app.lorvotra.home;

import android.widget.FrameLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import common.ui.ViewUtils;

public class HomeHeaderMarginTask implements Runnable {
   public final MainHomePageFragment fragment;

   public HomeHeaderMarginTask(MainHomePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fragment.header.getLayoutParams();
      lp.bottomMargin = ViewUtils. dp2px(6);
      fragment.header.setLayoutParams(lp);
   }
}
