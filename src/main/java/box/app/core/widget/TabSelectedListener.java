package box.app.core.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.net.AppUtils;

/**
 * Restyles a tab's custom TextView as its selection changes, in the white tab style it was given.
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final Activity activity;

    public TabSelectedListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            AppUtils.setIndexTabWhiteStyle(activity, (TextView) view, true);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        if (view instanceof TextView) {
            AppUtils.setIndexTabWhiteStyle(activity, (TextView) view, false);
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
