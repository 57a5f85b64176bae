/*
 * Banner page-change listener whose three callbacks all do nothing. The fragment passed to the
 * constructor is not stored, so registering this listener does not affect the page.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.youth.banner.listener.OnPageChangeListener;

public class RecommendBannerPageListener implements OnPageChangeListener {

   public RecommendBannerPageListener(MainHomeRecommendFragment fragment) {
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { 
   }

   @Override
   public void onPageSelected(int position) { 
   }

   @Override
   public void onPageScrollStateChanged(int state) { 
   }
}
