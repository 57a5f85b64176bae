/*
 * Turns a category click in the game category dialog into a page switch: the clicked position
 * becomes the current page of the fragment held by the dialog's selection listener, then the
 * dialog closes.
 */
package app.dialog.listener;

import com.a3733.gamebox.adapter.homepage.GameCateClassAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.widget.dialog.GameCateDialog;

import app.lorvotra.home.GameCateSelectListener;

public class GameCateClassSelectListener implements GameCateClassAdapter.OnCateClickListener {

    private final GameCateDialog dialog;

    public GameCateClassSelectListener(GameCateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCateClick(int position, BeanIdTitle beanIdTitle) {
        // The listener must be a GameCateSelectListener for the cast to hold, and the position is
        // used unchanged as the page index.
        if (dialog.onGameCateSelectedListener != null) {
            ((GameCateSelectListener) dialog.onGameCateSelectedListener).fragment.viewPager.setCurrentItem(position);
        }
        dialog.dismiss();
    }
}
