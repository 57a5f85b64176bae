/*
 * Switches the inner tab of the currently shown outer page when a category is clicked in the game
 * category dialog, then closes the dialog in every case.
 */
package app.dialog.listener;

import com.a3733.gamebox.adapter.homepage.GameCateClassAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.lorvotra.MainLorvoTraFragment;
import com.a3733.gamebox.ui.lorvotra.MainLorvoTraTypeFragment;
import com.a3733.gamebox.widget.dialog.GameCateDialog;

import app.lorvotra.home.GameCateSelectListener;

public class GameCateTabSelectListener implements GameCateClassAdapter.OnCateClickListener {

    private final GameCateDialog dialog;

    public GameCateTabSelectListener(GameCateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCateClick(int position, BeanIdTitle beanIdTitle) {
        if (dialog.onGameCateSelectedListener != null) {
            MainLorvoTraFragment fragment = ((GameCateSelectListener) dialog.onGameCateSelectedListener).fragment;
            // The outer page's fragment is taken from the pager adapter at the outer pager's
            // current index and cast to MainLorvoTraTypeFragment, and the clicked position then
            // selects a page in its own pager. Nothing moves unless lorvoTraListener is set.
            if (fragment.lorvoTraListener != null) {
                ((MainLorvoTraTypeFragment) fragment.pagerAdapter.getItem(fragment.viewPager.getCurrentItem())).viewPager.setCurrentItem(position);
            }
        }
        dialog.dismiss();
    }
}
