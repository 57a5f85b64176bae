/*
 * Wires the buttons inside an order row's popup. When the popup's child view is supplied, it looks
 * up the delete and refund text views and attaches new listeners bound to this row's holder and
 * order.
 */
package app.adapter.listener;

import android.view.View;
import android.widget.TextView;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.wxyx.gamebox.R;

public class MyOrderPopupListener implements CommonPopupWindowUtils.ChildViewListener {

    public final JBeanMyOrder.BeanMyOrderList order;
    public final OrderMyAdapter.MyOrderHolder holder;

    public MyOrderPopupListener(OrderMyAdapter.MyOrderHolder holder, JBeanMyOrder.BeanMyOrderList order) {
        this.holder = holder;
        this.order = order;
    }

    @Override
    public void onChildView(View view, int position) {
        TextView tvOrderDel = view.findViewById(R.id.tvOrderDel);
        TextView tvOrderRefund = view.findViewById(R.id.tvOrderRefund);
        // The delete listener gets the order so it can check the order id; the refund listener
        // gets only the holder.
        tvOrderDel.setOnClickListener(new OrderDeleteClickListener(holder, order));
        tvOrderRefund.setOnClickListener(new OrderRefundClickListener(holder));
    }
}
