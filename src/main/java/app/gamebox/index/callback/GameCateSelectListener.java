/*
 * Applies a category picked in the filter row: it stores the id and theme flag on the activity,
 * posts a "game_list" event on the shared bus and returns the pager to its first page.
 */
package app.gamebox.index.callback;

import app.base.ui.EventBus;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnBtGameListActivity;
import com.a3733.gamebox.widget.GameCateLayout;

public class GameCateSelectListener implements GameCateLayout.OnCateSelectedListener {
    public final BtnBtGameListActivity activity;

    public GameCateSelectListener(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCateSelected(BeanIdTitle idTitle) {
        if (idTitle == null) {
            // A null pick is ignored, so the current filter stays.
            return;
        }
        activity.sizeFilter.hide();
        // typeId and theme are set before the event is posted, so anything reacting to "game_list"
        // reads the new values.
        activity.typeId = idTitle.getId();
        activity.theme = idTitle.isTheme();
        EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
        activity.viewPager.setCurrentItem(0);
    }
}
