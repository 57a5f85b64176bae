/*
 * Handles the reply to an order action from the order list: it toasts the server message on either
 * outcome and, on success, refreshes the adapter's trade fragment when one is set.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.OrderAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.TabMyTradeChildFragment;

public class OrderCallback extends ApiCallback {

    public final OrderAdapter adapter;

    public OrderCallback(OrderAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanBase jBeanBase = (JBeanBase) bean;
        ToastUtil.showToast(adapter.activity, jBeanBase.getMsg());
        TabMyTradeChildFragment tradeFragment = adapter.tradeFragment;
        // With no trade fragment on the adapter, success shows only the toast.
        if (tradeFragment != null) {
            tradeFragment.onRefresh();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(adapter.activity, msg);
    }

}
