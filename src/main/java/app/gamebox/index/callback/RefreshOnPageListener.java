/*
 * Moves the game-list filter adapter's highlight to the selected pager position. It reaches the
 * activity through the BtnGameListCallback that registered it, and scroll events are ignored.
 */
package app.gamebox.index.callback;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 页面切换 → 刷新筛选列表选中项
 *
 */
public class RefreshOnPageListener implements ViewPager.OnPageChangeListener {

    public final BtnGameListCallback callback;

    public RefreshOnPageListener(BtnGameListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Works by position, which lines up because each filter item has its own page, in the same
        // order.
        callback.activity.filterAdapter.refreshItems(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
