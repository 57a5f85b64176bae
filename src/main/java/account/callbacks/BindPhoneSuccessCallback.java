/*
 * Receives the refreshed user record after a phone is bound, stores it through AccountManager and
 * closes the binding screen. A failure only hides the loading indicator.
 */
package account.callbacks;

import app.net.ApiCallback;
import app.session.AccountManager;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.BindPhoneActivity;

import common.ui.ViewUtils;

public class BindPhoneSuccessCallback extends ApiCallback {

    public final BindPhoneActivity activity;

    public BindPhoneSuccessCallback(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUser jBeanUser = (JBeanUser) data;
        ViewUtils.dismissLoading();
        // The user is saved before finish() so the new binding is already stored when the screen
        // closes.
        AccountManager.instance.saveUser(jBeanUser.getData());
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
