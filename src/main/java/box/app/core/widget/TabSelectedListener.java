package box.app.core.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import app.net.AppUtils;

/**
 * Restyles a tab's custom TextView as its selection changes: in the white tab style, or else in
 * the plain tab text style (bold and larger when selected).
 */
public class TabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final Activity activity;
    public final boolean whiteStyle;

    public TabSelectedListener(Activity activity, boolean whiteStyle) {
        this.activity = activity;
        this.whiteStyle = whiteStyle;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        setStyle(tab, true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setStyle(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    public final void setStyle(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (!(view instanceof TextView)) {
            return;
        }
        if (whiteStyle) {
            AppUtils.setIndexTabWhiteStyle(activity, (TextView) view, selected);
        } else {
            AppUtils.setTabTextStyle(activity, (TextView) view, selected);
        }
    }
}
