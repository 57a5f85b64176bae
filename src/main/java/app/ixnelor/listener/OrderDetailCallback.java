/*
 * Closes the order detail screen after a successful order request, showing the server message and
 * returning RESULT_OK to the caller.
 */
package app.ixnelor.listener;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.IxneLorOrderDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class OrderDetailCallback extends ApiCallback {

    private final IxneLorOrderDetailActivity orderDetailActivity;

    public OrderDetailCallback(IxneLorOrderDetailActivity orderDetailActivity) {
        this.orderDetailActivity = orderDetailActivity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanBase jBeanBase = (JBeanBase) response;
        ToastUtil.showToast(orderDetailActivity.activity, jBeanBase.getMsg());
        // The result is set before finish so it is delivered to the launching activity.
        orderDetailActivity.setResult(Activity.RESULT_OK);
        orderDetailActivity.finish();
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // On failure the screen stays open and shows the error text.
        ToastUtil.showToast(orderDetailActivity.activity, msg);
    }
}
