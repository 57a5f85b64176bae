package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

/**
 * Confirm button of the cancel dialog: closes the order it was given through closeOrder.
 */
public class OrderItemClickListener implements View.OnClickListener {
    public final MyOrderDetailActivity activity;
    public final JBeanMyOrder.BeanMyOrderList item;

    public OrderItemClickListener(MyOrderDetailActivity activity, JBeanMyOrder.BeanMyOrderList item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        MyOrderDetailActivity.closeOrder(activity, item);
    }
}
