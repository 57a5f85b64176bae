package app.admin;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.net.AppUtils;

/**
 * Restyles the custom tab text of the home ranking tabs: the selected tab gets the selected
 * style, the tab left gets the normal one.
 */
public class RankTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final Activity activity;

    public RankTabSelectedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            AppUtils.setTabTextStyle(activity, (TextView) view, true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            AppUtils.setTabTextStyle(activity, (TextView) view, false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
