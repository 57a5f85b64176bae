/*
 * Moves the game-list pager, with smooth scrolling, to the tapped filter position. This works
 * because BtnGameListCallback adds one page per filter item, in the same order.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.adapter.GameFilterAdapter;
import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.ui.index.BtnGameListActivity;

/**
 * 游戏列表 Tab 选中分类 → 切换 ViewPager 页面
 *
 */
public class GameFilterSelectListener implements GameFilterAdapter.ItemClickListener {

    public final BtnGameListActivity activity;

    public GameFilterSelectListener(BtnGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BeanIdTitle item, int position) {
        activity.viewPager.setCurrentItem(position, true);
    }
}
