/*
 * Ends a phone-binding flow in one step: it hides the loading indicator, toasts the server's
 * message and closes the screen. A failure only hides the indicator and leaves the screen open.
 */
package account.callbacks;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.BindPhoneActivity;

import common.ui.ViewUtils;

public class BindPhoneFinishCallback extends ApiCallback {

    public final BindPhoneActivity activity;

    public BindPhoneFinishCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBase jBeanBase = (JBeanBase) data;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
