/*
 * Paged loader for the choose-strategy list, following the same pattern as the game list: each
 * successful page goes into the activity's strategy adapter, the counter advances, and the first
 * page also scrolls the list to the top.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.JBeanSelectStrategy;
import com.a3733.gamebox.tab.activity.ChooseStrategyActivity;

import java.util.List;

import app.net.ApiCallback;

public class ChooseStrategyCallback extends ApiCallback {
    public final ChooseStrategyActivity activity;

    public ChooseStrategyCallback(ChooseStrategyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanSelectStrategy jBeanSelectStrategy = (JBeanSelectStrategy) result;

        JBeanSelectStrategy.Data data = jBeanSelectStrategy.getData();
        // Null data or a null list leaves the counter unchanged and the list view uninformed.
        if (data != null) {
            List<com.a3733.gamebox.bean.BeanStrategy> list = data.getList();
            if (list != null) {
                activity.strategyAdapter.addItems(list, activity.scrollPosition == 1);

                activity.recyclerView.onOk(list.size() > 0, null);
                // Only the first page resets the scroll position, so later pages keep the user
                // where they were.
                if (activity.scrollPosition == 1) {
                    activity.recyclerView.scrollToPosition(0);
                }
                activity.scrollPosition++;
            }
        }
    }
}
