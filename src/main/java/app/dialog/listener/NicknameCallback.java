/*
 * API callback for setting the nickname. Success hides loading, saves the returned user through
 * AccountManager, toasts the message and closes the dialog. Failure only hides loading.
 */
package app.dialog.listener;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.widget.dialog.SetNicknameDialog;

import app.net.ApiCallback;
import app.session.AccountManager;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public class NicknameCallback extends ApiCallback {

    private final SetNicknameDialog dialog;

    public NicknameCallback(SetNicknameDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object jBase) {
        JBeanUser bean = (JBeanUser) jBase;
        ViewUtils.dismissLoading();
        // The user data from the response is stored before the toast and before the dialog closes.
        AccountManager.instance.saveUser(bean.getData());
        ToastUtil.showToast(dialog.activity, bean.getMsg());
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

    @Override
    public void goToLogin(Activity activity) {
        super.goToLogin(activity);
        dialog.dismiss();
    }
}
