/*
 * Reacts to a tab change in the trade category bar. It maps the tab index onto a category id,
 * stores that id in the shared buy fragment's priceFilter, then shows the spinner and reloads the
 * list.
 */
package app.home.listener;

import com.a3733.gamebox.bean.BeanIdTitle;
import com.a3733.gamebox.tab.fragment.home.HomeBuyIxneLorFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class GameTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TradeCateCallback owner;
    public final List tabs;

    public GameTabSelectedListener(TradeCateCallback owner, List tabs) {
        this.owner = owner;
        this.tabs = tabs;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        // Tab 0 is the fixed leading tab with no list entry, so it resets the filter to 0. Tab n
        // reads tabs[n-1]; for example, tab 2 uses the second category's id, and an id that is not
        // numeric makes parseInt throw.
        if (position == 0) {
            owner.fragment.priceFilter = 0;
        } else {
            BeanIdTitle beanIdTitle = (BeanIdTitle) tabs.get(position - 1);
            owner.fragment.priceFilter = Integer.parseInt(beanIdTitle.getId());
        }
        owner.fragment.swipeRefreshLayout.setRefreshing(true);
        owner.fragment.onRefresh();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
