package account.callbacks;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.ResetPasswordActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

/**
 * Result of api/user/resetPassword: success shows the server message and closes the screen; a
 * failure only closes the loading dialog, so the form stays for another try.
 */
public class ResetPasswordCallback extends ApiCallback {

    public final ResetPasswordActivity activity;

    public ResetPasswordCallback(ResetPasswordActivity activity) {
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
