/*
 * Toggles the cracked-game list's size filter. isShown picks the branch on each call: a shown
 * filter is hidden and a hidden one is shown.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;

import io.reactivex.functions.Consumer;

/**
 * 展示/隐藏 SizeFilter
 *
 */
public class SizeFilterToggler implements Consumer<Object> {

    public final BtnCrackGameListActivity activity;

    public SizeFilterToggler(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object obj) throws Exception {
        if (activity.sizeFilter.isShown()) {
            activity.sizeFilter.hide();
        } else {
            activity.sizeFilter.show();
        }
    }
}
