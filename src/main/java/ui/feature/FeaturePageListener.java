/*
 * Keeps the feature view's pager sized to its content by asking it to recompute its height each
 * time a new page is selected; scroll progress and scroll state changes are ignored.
 */
package ui.feature;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.widget.gamefeature.GameFeatureView;

public class FeaturePageListener implements ViewPager.OnPageChangeListener {

    public final GameFeatureView view;

    public FeaturePageListener(GameFeatureView view) {
        this.view = view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        view.viewPager.refreshHeight();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
