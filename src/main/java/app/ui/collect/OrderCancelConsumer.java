/*
 * Asks for confirmation before cancelling the order on the order detail screen. The order is read
 * from the static MyOrderDetailActivity.order, not from the emitted value.
 */
package app.ui.collect;

import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import io.reactivex.functions.Consumer;

public class OrderCancelConsumer implements Consumer<Object> {
    public final MyOrderDetailActivity activity;

    public OrderCancelConsumer(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        String orderId = MyOrderDetailActivity.order.getOrderId();
        // No dialog appears when the order id is null or empty.
        if (!TextUtils.isEmpty(orderId)) {
            JBeanMyOrder.BeanMyOrderList orderItem = MyOrderDetailActivity.order;
            CommonDialog dialog = new CommonDialog(activity.activity, true);
            dialog.setMsg("确认取消该订单？");
            // The yes button gets an OrderItemClickListener holding this order. The no button gets
            // an OrderNoopClickListener.
            dialog.setPositiveBtn("是", new OrderItemClickListener(activity, orderItem));
            dialog.setCancelBtn("否", new OrderNoopClickListener(activity));
            dialog.show();
        }
    }
}
