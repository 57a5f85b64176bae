/*
 * Drives the radio group from the view pager, the reverse of the radio listener: selecting page n
 * checks the n-th child button, and the scroll callbacks do nothing.
 */
package app.ui.modgame.listener;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.ui.index.mod.ModGameListActivity;

public class ModGameViewPagerListener implements ViewPager.OnPageChangeListener {
    private final ModGameListActivity activity;

    public ModGameViewPagerListener(ModGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The group needs at least as many children as the pager has pages, because getChildAt
        // returns null past its last child.
        activity.radioGroup.check(activity.radioGroup.getChildAt(position).getId());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
