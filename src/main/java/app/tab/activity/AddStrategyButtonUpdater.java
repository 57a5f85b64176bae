/*
 * Restyles the add-strategy screen's follow button whenever the strategy selection changes. With
 * nothing selected the button is disabled, with grey text and a grey background; otherwise it is
 * enabled with white text and a primary background chosen from the activity's style data.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.BeanStrategy;
import com.wxyx.gamebox.R;

import java.util.List;

import app.net.AppUtils;

public class AddStrategyButtonUpdater implements com.a3733.gamebox.tab.adapter.SelectStrategyAdapter.ClickCallback {
    public final com.a3733.gamebox.tab.activity.AddStrategyActivity activity;

    public AddStrategyButtonUpdater(com.a3733.gamebox.tab.activity.AddStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(List<BeanStrategy> selectedList) {
        // The enabled branch needs both tests to pass, so an empty list disables the button
        // however the helper treats it.
        if (AppUtils.isEmptyCollection(selectedList) || selectedList.size() <= 0) {
            com.a3733.gamebox.tab.activity.AddStrategyActivity addStrategyActivity = activity;
            activity.tvFollow.setEnabled(false);
            addStrategyActivity.tvFollow.setTextColor(activity.getResources().getColor(R.color.text_999));
            activity.tvFollow.setBackgroundResource(R.drawable.shape_gray_radius_25);
        } else {
            com.a3733.gamebox.tab.activity.AddStrategyActivity addStrategyActivity = activity;
            activity.tvFollow.setEnabled(true);
            addStrategyActivity.tvFollow.setTextColor(activity.getResources().getColor(R.color.white));
            // A style color of 1 selects the blue primary shape; null style data or any other
            // color falls back to the default primary shape.
            if (activity.styleData != null && activity.styleData.getColor() == 1) {
                activity.tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25_blue);
            } else {
                activity.tvFollow.setBackgroundResource(R.drawable.shape_primary_radius_25);
            }
        }
    }
}
