/*
 * API callback for the bind-phone request. Success hides loading, toasts the server message,
 * copies the dialog's country code onto the current user and closes the dialog. Failure only hides
 * loading and leaves the dialog open.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

import app.net.ApiCallback;
import app.session.AccountManager;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public class BindPhoneCallback extends ApiCallback {

    private final BindPhoneDialog dialog;

    public BindPhoneCallback(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object jBase) {
        JBeanBase bean = (JBeanBase) jBase;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(dialog.activity, bean.getMsg());
        BeanUser user = AccountManager.instance.getCurrentUser();
        // With no logged-in user, the country code update is skipped but the dialog still closes.
        if (user != null) {
            user.setCountryCode(dialog.countryCode);
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
