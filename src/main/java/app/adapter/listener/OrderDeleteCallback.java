/*
 * Handles the server reply to deleting an order. The message is shown as a toast whatever the
 * code, and only code 1 removes the order from the adapter and redraws the list. A failure shows
 * the error text as a toast.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder;

public class OrderDeleteCallback extends ApiCallback {

    public final OrderMyAdapter.MyOrderHolder holder;
    public final JBeanMyOrder.BeanMyOrderList order;

    public OrderDeleteCallback(OrderMyAdapter.MyOrderHolder holder, JBeanMyOrder.BeanMyOrderList order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase base = (JBeanBase) o;
        ToastUtil.showToast(holder.adapter.activity, base.getMsg());
        if (base.getCode() == 1) {
            // The order is removed by object, and the redraw that follows makes the list drop that
            // row.
            holder.adapter.removeItem(order);
            holder.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(holder.adapter.activity, msg);
    }
}
