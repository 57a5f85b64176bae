package app.sjw.filter;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.sjw.activity.action.BtnBtGameSjwListActivity;
import com.a3733.gamebox.widget.GameCateLayout;

import app.base.ui.EventBus;

/**
 * 分类联动：选中游戏分类后关掉 sizeFilter，更新 {@code cateId}，发出 "game_list" 事件，并把 ViewPager 切回 0。
 */
public class BtGameCateListener implements GameCateLayout.OnCateSelectedListener {

    public final BtnBtGameSjwListActivity activity;

    public BtGameCateListener(BtnBtGameSjwListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCateSelected(BeanIdTitle beanIdTitle) {
        // A null selection is ignored: nothing is hidden, stored or refreshed.
        if (beanIdTitle == null) return;

        activity.sizeFilter.hide();
        // cateId changes before the "game_list" event goes out; then the pager returns to its
        // first page.
        activity.typeId = beanIdTitle.getId();
        EventBus.SingletonHolder.INSTANCE.bus.accept("game_list");
        activity.viewPager.setCurrentItem(0);
    }
}
