/*
 * Records the selected tab page index on the tab activity and toggles the toolbar's right title
 * for it; the scroll callbacks do nothing.
 */
package app.ui.collect;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.ui.user.MyGameTabActivity;

public class MyGameTabPageListener implements ViewPager.OnPageChangeListener {
    public final MyGameTabActivity activity;
    public MyGameTabPageListener(MyGameTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // The index is stored before the toolbar null check, so it stays current even without a
        // toolbar.
        activity.pagerIndex = position;
        // Only the fifth page shows the toolbar's right title
        if (activity.toolbar != null) {
            activity.toolbar.setRightTitleVisibility(position == 4 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
