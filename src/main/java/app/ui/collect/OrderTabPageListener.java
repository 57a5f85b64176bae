/*
 * Keeps the order screen's currentTab in step with the ViewPager and reruns submitSearch on every
 * page selection. Scroll events are ignored.
 */
package app.ui.collect;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.ui.user.MyOrderTabActivity;

public class OrderTabPageListener implements ViewPager.OnPageChangeListener {
    public final MyOrderTabActivity activity;

    public OrderTabPageListener(MyOrderTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.currentTab = position;
        activity.submitSearch();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
