/*
 * Handles the reply to a pick-up order action. The server message is shown as a toast in both
 * outcomes. On success, the adapter's fragment is also asked to refresh through onRefresh.
 */
package app.pickup;

import com.a3733.gamebox.adapter.pickup.PickUpOrderAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.pickup.PickUpTradeChildFragment;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class PickUpRefreshCallback extends ApiCallback {

    public final PickUpOrderAdapter adapter;

    public PickUpRefreshCallback(PickUpOrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(adapter.activity, msg);
    }
    @Override
    public void onSuccess(Object data) {
        JBeanBase result = (JBeanBase) data;
        ToastUtil.showToast(adapter.activity, result.getMsg());
        PickUpTradeChildFragment fragment = adapter.fragment;
        // Without a fragment on the adapter, the toast still appears but nothing is refreshed.
        if (fragment != null) {
            fragment.onRefresh();
        }
    }

}
