/*
 * Closes the trade detail screen after a successful request and toasts the server's message. A
 * failure dismisses the loading indicator and toasts the error but keeps the screen open. Unlike
 * DetailResultCallback, no activity result is set before finishing.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public class IxneLorDetailFinishCallback extends ApiCallback {
    public final TransactionIxneLorDetailActivity activity;

    public IxneLorDetailFinishCallback(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBeanBase = (JBeanBase) result;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());
        activity.finish();
    }
}
