/*
 * Tab listener that turns fake bold on or off on each tab's custom view as the tab is selected or
 * unselected; reselecting a tab changes nothing.
 */
package app.game.rank;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Keeps the bold text on the selected ranking tab's custom TextView; the colour follows the
 * view's selector.
 */
public class RankTabSelectListener implements TabLayout.OnTabSelectedListener {
    public final GameRankMainActivity activity;

    public RankTabSelectListener(GameRankMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setBold(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setBold(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public static void setBold(TabLayout.Tab tab, boolean bold) {
        View view = tab.getCustomView();
        // Tabs with no custom view, or whose custom view is not a TextView, are left unchanged.
        if (view instanceof TextView) {
            ((TextView) view).getPaint().setFakeBoldText(bold);
            // Setting fake bold on the paint directly does not by itself redraw the view, so
            // invalidate is needed for the change to show.
            view.invalidate();
        }
    }
}
