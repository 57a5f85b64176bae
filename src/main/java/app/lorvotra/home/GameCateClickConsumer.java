/*
 * Click handler that opens the game category dialog, creating it on first use. Before showing it,
 * the handler preselects the current outer page and, when lorvoTraListener is set, the inner page
 * of that type fragment.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.lorvotra.MainLorvoTraFragment;
import com.a3733.gamebox.ui.lorvotra.MainLorvoTraTypeFragment;
import com.a3733.gamebox.widget.dialog.GameCateDialog;

import io.reactivex.functions.Consumer;

public class GameCateClickConsumer implements Consumer<Object> {
   public final MainLorvoTraFragment fragment;

   public GameCateClickConsumer(MainLorvoTraFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) throws Exception {
      // The dialog is built once and kept on the fragment, so later clicks reuse it. gameCates is
      // handed over only at creation.
      if (fragment.gameCateDialog == null) {
         fragment.gameCateDialog = new GameCateDialog(fragment.activity,
                 fragment.gameCates);
         fragment.gameCateDialog.setOnGameCateSelectedListener(new GameCateSelectListener(fragment));
      }
      // the second index is the type fragment's current page, or 0 without a listener
      fragment.gameCateDialog.setSelect(fragment.viewPager.getCurrentItem(),
              fragment.lorvoTraListener == null ? 0
                      : ((MainLorvoTraTypeFragment) fragment.pagerAdapter.getItem(fragment.viewPager.getCurrentItem())).viewPager.getCurrentItem());
      // The selection is set before show, so the dialog opens on the pages the user is currently
      // viewing.
      fragment.gameCateDialog.show();
   }
}
