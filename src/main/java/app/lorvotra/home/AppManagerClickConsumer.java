/*
 * Click handler that opens the app manager screen from the activity of the fragment it was built
 * with. The clicked item passed to accept is ignored.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainLorvoTraFragment;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class AppManagerClickConsumer implements Consumer<Object> {
   public final MainLorvoTraFragment fragment;

   public AppManagerClickConsumer(MainLorvoTraFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) throws Exception {
      ActivityUtils.startActivity(fragment.activity, AppManagerActivity.class);
   }
}
