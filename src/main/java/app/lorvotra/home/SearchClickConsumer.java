/*
 * Click handler that opens search, passing the fragment's search icon view along with its
 * activity. The clicked item is ignored.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.lorvotra.MainLorvoTraFragment;

import io.reactivex.functions.Consumer;

public class SearchClickConsumer implements Consumer<Object> {
   public final MainLorvoTraFragment fragment;

   public SearchClickConsumer(MainLorvoTraFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) throws Exception {
      SearchActivity.start(fragment.activity, fragment.ivSearch);
   }
}
