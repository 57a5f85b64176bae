/*
 * Places the welfare entry 10dp in from the right and bottom edges, when it exists, by setting
 * those margins and zeroing left and top. Its params must be FrameLayout.LayoutParams.
 */
package app.lorvotra.home;

import android.widget.FrameLayout;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import common.ui.ViewUtils;

public class RecommendWelfareEnterMarginTask implements Runnable {
   public final MainHomeRecommendFragment fragment;

   public RecommendWelfareEnterMarginTask(MainHomeRecommendFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      if (fragment.llWelfareEnter != null) {
         FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) fragment.llWelfareEnter.getLayoutParams();
         lp.setMargins(0, 0, ViewUtils.dp2px(10), ViewUtils.dp2px(10));
         fragment.llWelfareEnter.setLayoutParams(lp);
      }
   }
}
