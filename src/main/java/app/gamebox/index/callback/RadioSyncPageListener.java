/*
 * Keeps the cracked-game list's radioGroup checked on the child that matches the selected pager
 * page. It reaches the activity through the CrackGameListCallback that registered it.
 */
package app.gamebox.index.callback;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 页面切换 → 同步 RadioGroup 选中状态
 *
 */
public class RadioSyncPageListener implements ViewPager.OnPageChangeListener {

    public final CrackGameListCallback callback;

    public RadioSyncPageListener(CrackGameListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page 0 checks the first child, so there must be at least as many radio children as
        // pages.
        callback.activity.radioGroup.check(callback.activity.radioGroup.getChildAt(position).getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
