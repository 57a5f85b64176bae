/*
 * Opens another strategy detail screen when a recommendation row is clicked. It uses the list
 * captured from StrategyDetailCallback and that callback's activity, and passes on the activity's
 * isStrategyInfo flag.
 */
package app.tab.activity;

import android.view.View;
import android.widget.AdapterView;

import com.a3733.gamebox.bean.JBeanStrategyList;
import com.a3733.gamebox.tab.activity.StrategyDetailActivity;

import java.util.List;

public class StrategyItemClickListener implements AdapterView.OnItemClickListener {
    public final StrategyDetailCallback owner;
    public final List<JBeanStrategyList.StrategyBean> items;

    public StrategyItemClickListener(StrategyDetailCallback owner, List<JBeanStrategyList.StrategyBean> items) {
        this.owner = owner;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes items directly, so the captured list has to be the one the adapter
        // displays.
        StrategyDetailActivity.start(owner.activity, items.get(position).getId(), owner.activity.isStrategyInfo);
    }
}
