/*
 * Completes closing an order. The server message is always toasted. Only code 1 marks the given
 * item closed, stamps its update time with the current epoch milliseconds and calls bindOrder to
 * redraw. Any other code, or a failure, leaves the item unchanged.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanMyOrder;
import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

public class OrderCloseCallback extends ApiCallback<JBeanBase> {
    public final MyOrderDetailActivity activity;
    public final JBeanMyOrder.BeanMyOrderList item;

    public OrderCloseCallback(MyOrderDetailActivity activity, JBeanMyOrder.BeanMyOrderList item) {
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onSuccess(JBeanBase jBeanBase) {
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());
        if (jBeanBase.getCode() == 1) {
            item.setClosed(1);
            item.setUpdateTime(System.currentTimeMillis());
            activity.bindOrder();
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }
}
