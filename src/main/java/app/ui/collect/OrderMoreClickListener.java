package app.ui.collect;

import android.view.View;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;

import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

/**
 * Hands each child view of the order popup to the screen's initPopupView; the order captured at
 * construction and the position argument are not used.
 */
public class OrderMoreClickListener implements CommonPopupWindowUtils.ChildViewListener {
    public final MyOrderDetailActivity activity;
    public final JBeanMyOrder.BeanMyOrderList orderItem;

    public OrderMoreClickListener(MyOrderDetailActivity activity, JBeanMyOrder.BeanMyOrderList orderItem) {
        this.activity = activity;
        this.orderItem = orderItem;
    }

    @Override
    public void onChildView(View view, int position) {
        activity.initPopupView(view);
    }
}
