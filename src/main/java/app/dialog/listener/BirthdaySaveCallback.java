/*
 * API callback for saving the birthday. Both outcomes hide the loading indicator and close the
 * dialog; only success also toasts the server message.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.widget.dialog.SetBirthdayDialog;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public class BirthdaySaveCallback extends ApiCallback {

    private final SetBirthdayDialog dialog;

    public BirthdaySaveCallback(SetBirthdayDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object jBase) {
        // The response must be a JBeanUserEx, or this cast throws ClassCastException.
        JBeanUserEx bean = (JBeanUserEx) jBase;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(dialog.activity, bean.getMsg());
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        dialog.dismiss();
    }
}
