/*
 * Handles the server reply to closing an order. The server message is always shown as a toast, and
 * only code 1 marks the order closed and redraws the list. A failure shows the error text as a
 * toast.
 */
package app.adapter.listener;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder;

public class OrderCloseCallback extends ApiCallback {

    public final OrderMyAdapter.MyOrderHolder holder;
    public final JBeanMyOrder.BeanMyOrderList order;

    public OrderCloseCallback(OrderMyAdapter.MyOrderHolder holder, JBeanMyOrder.BeanMyOrderList order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase base = (JBeanBase) o;
        ToastUtil.showToast(holder.adapter.activity, base.getMsg());
        if (base.getCode() == 1) {
            // The order is marked closed before the redraw, so the row reflects the new state.
            order.setClosed(1);
            holder.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(holder.adapter.activity, msg);
    }
}
