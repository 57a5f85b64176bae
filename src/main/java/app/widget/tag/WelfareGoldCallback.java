/*
 * Handles the reply to a welfare gold request. When the reply has data, it shows a
 * StrategyAddGoldDialog with the amount as its amount and the content as its title, then reloads
 * the welfare fragment through the adapter's callback. A reply without data, or any failure,
 * changes nothing.
 */
package app.widget.tag;

import com.a3733.gamebox.bean.JBeanStrategyAddGold;
import com.a3733.gamebox.tab.adapter.WelfareTaskAdapter;
import com.a3733.gamebox.tab.fragment.welfare.WelfareFragment;
import com.a3733.gamebox.widget.dialog.StrategyAddGoldDialog;

import app.net.ApiCallback;

public class WelfareGoldCallback extends ApiCallback {
    public final WelfareTaskAdapter adapter;

    public WelfareGoldCallback(WelfareTaskAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanStrategyAddGold strategyAddGold = (JBeanStrategyAddGold) result;
        if (strategyAddGold.getData() != null) {
            new StrategyAddGoldDialog(adapter.activity).setAmount(strategyAddGold.getData().getAmount())
                    .setTitle(strategyAddGold.getData().getContent()).show();

            // The callback must be a WelfareFragment.TaskCallback, since it is cast to reach its
            // fragment for the reload; a null callback skips the refresh but the dialog has
            // already been shown.
            WelfareTaskAdapter.Callback callback = adapter.callback;
            if (callback != null) {
                ((WelfareFragment.TaskCallback) callback).fragment.onRefresh();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
