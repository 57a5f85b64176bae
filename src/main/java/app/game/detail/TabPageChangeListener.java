/*
 * Keeps the detail activity's TabLayout in step with its ViewPager. Scroll offsets move the tab
 * indicator. A selected page selects its tab, and a recycler page scrolls back to the top when
 * layoutArrow is shorter than dp60. Pull-to-refresh is enabled on every page except the first.
 */
package app.game.detail;

import androidx.viewpager.widget.ViewPager;

import cn.melsavio.libraries.base.HMBaseFragment;
import cn.melsavio.libraries.base.HMBaseRecyclerFragment;

import com.a3733.gamebox.ui.game.GameDetailActivity;

public class TabPageChangeListener implements ViewPager.OnPageChangeListener {

    public final GameDetailActivity activity;

    @Override
    public void onPageScrolled(int position, float positionOffset,
                               int positionOffsetPixels) {
        // Passing true for both flags moves the indicator and updates the selected tab text while
        // the user drags.
        activity.tabLayout.setScrollPosition(position,
                positionOffset, true, true);
    }

    @Override
    public void onPageSelected(int position) {
        activity.tabLayout.getTabAt(position).select();

        // Only recycler-based fragments are scrolled to the top, and only while layoutArrow's
        // height is below dp60.
        HMBaseFragment fragment = activity.pagerAdapter.getItem(activity.viewPager.getCurrentItem());
        if (fragment != null && fragment instanceof HMBaseRecyclerFragment) {
            if (activity.layoutArrow.getHeight() < activity.dp60) {
                HMBaseRecyclerFragment rvFragment = (HMBaseRecyclerFragment) fragment;
                rvFragment.scrollToTop();
            }
        }
        // Page 0 is the detail page, since DetailLoadConsumer adds it first; swipe refresh stays
        // disabled there.
        activity.swipeRefreshLayout.setEnabled(position != 0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public TabPageChangeListener(GameDetailActivity activity) {
        this.activity = activity;
    }
}
