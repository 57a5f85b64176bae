/*
 * Updates the search screen when its pager moves to another page. It hides the keyboard, sets the
 * search type code for that page, rescales the tabs and closes an open size filter. It also hides
 * the order and size buttons, but on page 1 only.
 */
package app.game.detail;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.a3733.gamebox.ui.game.SearchActivity;

import app.util.KeyboardUtils;

public class SearchPageChangeListener implements ViewPager.OnPageChangeListener {

    private final SearchActivity activity;

    public SearchPageChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        KeyboardUtils.hideKeyboard(activity.activity,
                activity.etSearch);
        switch (position) {
            // default shares the case 0 branch, so any page outside 1 to 3 searches with type "1",
            // just as page 0 does.
            default:
            case 0:
                activity.type = "1";
                break;
            case 1:
                activity.type = "101";
                break;
            case 2:
                activity.type = "301";
                break;
            case 3:
                activity.type = "201";
                break;
        }
        activity.updateTabScale(position);

        if (activity.sizeFilter.isShown()) {
            activity.sizeFilter.hide();
        }

        activity.btnOrder.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
        activity.btnSize.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
