/*
 * Styles tab titles on the my-trade screen. The selected tab's title turns bold at 20 sp, and a
 * deselected one goes back to normal at 18 sp. Reselecting changes nothing, and the activity
 * argument is not kept.
 */
package app.ixnelor.listener;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import com.a3733.gamebox.ui.ixnelor.MyTradeActivity;
import com.google.android.material.tabs.TabLayout;
import com.wxyx.gamebox.R;

public class MyTradeTabListener implements TabLayout.OnTabSelectedListener {
    public MyTradeTabListener(MyTradeActivity myTradeActivity) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab's custom view must hold a TextView with id tvTabTitle; otherwise findViewById
        // returns null and the next line throws.
        TextView tvTab = tab.view.findViewById(R.id.tvTabTitle);
        tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tvTab = tab.view.findViewById(R.id.tvTabTitle);
        tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
