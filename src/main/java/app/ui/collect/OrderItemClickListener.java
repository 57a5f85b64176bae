package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

/**
 * Row click handler bound to one order item. It passes that item and the activity to refreshOrder.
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
        MyOrderDetailActivity.refreshOrder(activity, item);
    }
}
