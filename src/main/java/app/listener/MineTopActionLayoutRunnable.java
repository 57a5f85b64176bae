/*
 * Runnable that sets the mine fragment's top action layout height to its current measured height
 * plus the status bar height. Each run adds the status bar height again, and before layout
 * getHeight returns 0.
 */
package app.listener;

import android.view.ViewGroup;

import com.a3733.gamebox.ui.MainMineFragment;

import common.ui.ViewUtils;

public class MineTopActionLayoutRunnable implements Runnable {

    public final MainMineFragment fragment;

    public MineTopActionLayoutRunnable(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ViewGroup.LayoutParams lp = fragment.layoutTopAction.getLayoutParams();
        lp.height = fragment.layoutTopAction.getHeight() + ViewUtils.getStatusBarHeight(fragment.getResources());
        fragment.layoutTopAction.requestLayout();
    }
}
