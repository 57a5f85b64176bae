/*
 * Click handler that shows the SVIP dialog of the home page fragment it was built with, ignoring
 * the clicked item.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import io.reactivex.functions.Consumer;

public class HomeSvipClickConsumer implements Consumer<Object> {
   public final MainHomePageFragment fragment;

   public HomeSvipClickConsumer(MainHomePageFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) throws Exception {
      fragment.showSvipDialog();
   }
}
