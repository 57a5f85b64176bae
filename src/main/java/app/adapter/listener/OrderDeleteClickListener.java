/*
 * Delete entry in an order's popup: it dismisses the popup, then shows a confirmation dialog
 * before any delete can go ahead.
 */
package app.adapter.listener;

import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanMyOrder;

public class OrderDeleteClickListener implements View.OnClickListener {

    public final OrderMyAdapter.MyOrderHolder holder;
    public final JBeanMyOrder.BeanMyOrderList order;

    public OrderDeleteClickListener(OrderMyAdapter.MyOrderHolder holder, JBeanMyOrder.BeanMyOrderList order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        holder.morePopup.dismiss();

        String orderId = order.getOrderId();
        // The popup is dismissed first either way, but a null or empty order id never shows the
        // dialog.
        if (!TextUtils.isEmpty(orderId)) {
            OrderMyAdapter.MyOrderHolder.showConfirmDialog(
                    holder, true, order);
        }
    }
}
