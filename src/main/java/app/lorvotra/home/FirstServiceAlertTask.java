/*
 * Deferred task that, when run, passes the first-service alert from a home page response to the
 * recommend fragment's subscribe notice dialog. The fragment and the page are captured when the
 * task is built.
 */
package app.lorvotra.home;

import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

public class FirstServiceAlertTask implements Runnable {
   public final MainHomeRecommendFragment fragment;
   public final JBeanHomePage page;

   public FirstServiceAlertTask(MainHomeRecommendFragment fragment, JBeanHomePage page) {
      this.fragment = fragment;
      this.page = page;
   }

   @Override
   public void run() {
      MainHomeRecommendFragment.showSubscribeNoticeDialog(fragment, page.getData().getFirstServiceAlert());
   }
}
