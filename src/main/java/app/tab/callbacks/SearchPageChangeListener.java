/*
 * Keeps the search activity's type in step with the selected pager page: page 1 sets "101" and
 * every other page sets "1". Scroll callbacks are ignored.
 */
package app.tab.callbacks;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.sjw.tabfragment.childfragment.SearchSjwActivity;

public class SearchPageChangeListener implements ViewPager.OnPageChangeListener {

    public final SearchSjwActivity activity;

    public SearchPageChangeListener(SearchSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // For example, pages 0 and 2 both give "1".
        if (position != 1) {
            activity.type = "1";
        } else {
            activity.type = "101";
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
