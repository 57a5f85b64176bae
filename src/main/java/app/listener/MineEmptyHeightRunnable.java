/*
 * Sizes the mine fragment's empty filler view to the screen space below the service item, minus a
 * 50dp margin.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineFragment;

import common.ui.ViewUtils;

public class MineEmptyHeightRunnable implements Runnable {
    public final MainMineFragment fragment;
    public MineEmptyHeightRunnable(MainMineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        int screenHeight = this.fragment.getResources().getDisplayMetrics().heightPixels;
        int[] location = new int[2];
        this.fragment.itemService.getLocationOnScreen(location);
        // For example, a 2000px screen with the item top at 1200 and an item height of 300, where
        // dp2px(50) gives 150, leaves 2000-1200-300-150 = 350px.
        this.fragment.empty.getLayoutParams().height = ((screenHeight - location[1]) - this.fragment.itemService.getHeight()) - ViewUtils.dp2px(50.0f);
        this.fragment.empty.requestLayout();
    }
}
