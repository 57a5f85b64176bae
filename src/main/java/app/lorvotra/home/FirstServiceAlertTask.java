package app.lorvotra.home;

import com.a3733.gamebox.bean.homepage.JBeanHomePage;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment$ViewHolder;

/**
 * Deferred task that shows the first-service subscribe notice.
 */
public class FirstServiceAlertTask implements Runnable {
   public final MainHomeRecommendFragment$ViewHolder holder;
   public final JBeanHomePage page;

   public FirstServiceAlertTask(MainHomeRecommendFragment$ViewHolder holder, JBeanHomePage page) {
      this.holder = holder;
      this.page = page;
   }

   @Override
   public void run() {
      // The page is captured at construction. Its getData() must still be non-null when this runs.
      MainHomeRecommendFragment.showSubscribeNotice(holder.this$0, page.getData().getFirstServiceAlert());
   }
}
