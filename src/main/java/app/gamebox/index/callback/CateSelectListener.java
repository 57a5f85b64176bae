/*
 * Reacts to a category pick on the crack game list screen. It closes the size filter, records the
 * category id on the activity, posts a game list refresh event and returns the pager to its first
 * page.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnCrackGameListActivity;
import com.a3733.gamebox.widget.GameCateLayout;

import app.base.ui.EventBus;

public class CateSelectListener implements GameCateLayout.OnCateSelectedListener {
    public final BtnCrackGameListActivity activity;

    public CateSelectListener(BtnCrackGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCateSelected(BeanIdTitle cate) {
        if (cate == null) {
            return;
        }
        activity.sizeFilter.hide();
        activity.typeId = cate.getId();
        // typeId is written before the event is posted, so it already holds the new id when the
        // event goes out.
        EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
        activity.viewPager.setCurrentItem(0);
    }
}
