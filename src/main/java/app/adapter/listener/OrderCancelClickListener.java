/*
 * Click handler on an order row that either deletes or closes the order on the server, depending
 * on the cancelAll flag set at construction. Deleting sends orderId with the common params to
 * api/order/delOrder and reports to OrderDeleteCallback. Closing calls closeOrder and reports to
 * OrderCloseCallback.
 */
package app.adapter.listener;

import android.app.Activity;
import android.view.View;

import app.net.GameBoxApi;

import com.a3733.gamebox.adapter.OrderMyAdapter;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder;

import java.util.LinkedHashMap;

public class OrderCancelClickListener implements View.OnClickListener {

    public final boolean cancelAll;
    public final OrderMyAdapter.MyOrderHolder holder;
    public final JBeanMyOrder.BeanMyOrderList order;

    public OrderCancelClickListener(OrderMyAdapter.MyOrderHolder holder, boolean cancelAll,
                                    JBeanMyOrder.BeanMyOrderList order) {
        this.holder = holder;
        this.cancelAll = cancelAll;
        this.order = order;
    }

    @Override
    public void onClick(View view) {
        // true deletes the order, false closes it
        if (cancelAll) {
            GameBoxApi api = GameBoxApi.instance;
            Activity activity = holder.adapter.activity;
            String orderId = order.getOrderId();
            OrderDeleteCallback callback = new OrderDeleteCallback(holder, order);
            // The common params are built first so that orderId is added to the same ordered map.
            LinkedHashMap<String, String> params = api.buildCommonParams();
            params.put("orderId", orderId);
            // The reply is parsed as JBeanBase, which is the type OrderDeleteCallback casts it to.
            api.execute(activity, callback, JBeanBase.class,
                    api.buildRequest("api/order/delOrder", params, api.isDebug, true));
        } else {
            GameBoxApi.instance.closeOrder(holder.adapter.activity, order.getOrderId(),
                    new OrderCloseCallback(holder, order));
        }
    }
}
