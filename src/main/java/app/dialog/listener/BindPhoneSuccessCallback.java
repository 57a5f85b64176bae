/*
 * Handles the server reply to a phone-binding request made from BindPhoneDialog. On success it
 * hides the loading indicator, shows the server message in a toast, sets the cached user's country
 * code to 0 and closes the dialog. On failure it only hides the loading indicator, so the dialog
 * stays open.
 */
package app.dialog.listener;

import app.session.AccountManager;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

import app.net.ApiCallback;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class BindPhoneSuccessCallback extends ApiCallback {

    public final BindPhoneDialog dialog;

    public BindPhoneSuccessCallback(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object jo) {
        JBeanBase jBeanBase = (JBeanBase) jo;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(dialog.activity, jBeanBase.getMsg());
        BeanUser user = AccountManager.instance.getCurrentUser();
        // With no logged-in user there is no cached record to update, but the dialog still closes.
        if (user != null) {
            user.setCountryCode(0);
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
