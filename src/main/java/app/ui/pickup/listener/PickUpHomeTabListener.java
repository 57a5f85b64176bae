/*
 * Bolds the text of the selected tab on the pick-up home screen and returns an unselected tab to
 * the normal typeface. The text view is found by passing the tab's view to the activity's
 * getTabTextView lookup, and reselecting a tab does nothing.
 */
package app.ui.pickup.listener;

import android.graphics.Typeface;

import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.google.android.material.tabs.TabLayout;

public class PickUpHomeTabListener implements TabLayout.OnTabSelectedListener {
    private final PickUpHomeActivity activity;

    public PickUpHomeTabListener(PickUpHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The lookup runs twice per event, once for the null check and once for the call; a tab
        // with no text view is skipped.
        if (PickUpHomeActivity.getTabTextView(activity, tab.view) != null) {
            PickUpHomeActivity.getTabTextView(activity, tab.view).setTypeface(Typeface.DEFAULT_BOLD);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (PickUpHomeActivity.getTabTextView(activity, tab.view) != null) {
            PickUpHomeActivity.getTabTextView(activity, tab.view).setTypeface(Typeface.DEFAULT);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


}
