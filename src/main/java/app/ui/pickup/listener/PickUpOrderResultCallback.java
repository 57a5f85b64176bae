/*
 * Reports the result of an order action on the detail screen. On success it shows the server
 * message, sets RESULT_OK for the caller and closes the screen. On failure it shows the error
 * message and the screen stays open.
 */
package app.ui.pickup.listener;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.pickup.PickUpOrderDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class PickUpOrderResultCallback extends ApiCallback {

    private final PickUpOrderDetailActivity activity;

    public PickUpOrderResultCallback(PickUpOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase bean = (JBeanBase) result;
        ToastUtil.showToast(activity.activity, bean.getMsg());
        // The result is set before finish so that the caller receives it.
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }

}
