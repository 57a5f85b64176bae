/*
 * Reacts to tab changes in the search screen's pager by resizing the tabs for the newly selected
 * page.
 */
package app.player.listeners;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.ui.player.PublishSearchActivity;

public class PublishSearchPageListener implements ViewPager.OnPageChangeListener {
    public final PublishSearchActivity activity;

    public PublishSearchPageListener(PublishSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Only the first page resets the type to "1"; selecting any other page leaves the last
        // type in place.
        if (position == 0) {
            activity.type = "1";
        }
        activity.scaleTabs(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
