/*
 * Handles the server reply to a user info change. On success it hides the loading indicator, lets
 * the activity react, stores the returned user in the session, shows the server message and closes
 * the screen. On failure it only hides the indicator and leaves the screen open. After the default
 * login redirect, the screen is closed as well.
 */
package account.callbacks;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.ChangeUserInfoActivity;

import app.net.ApiCallback;
import app.session.AccountManager;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class ChangeUserInfoCallback extends ApiCallback {
    public final ChangeUserInfoActivity activity;

    public ChangeUserInfoCallback(ChangeUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanUser responseObject = (JBeanUser) result;
        ViewUtils.dismissLoading();
        ChangeUserInfoActivity.onUserInfoChanged(activity);
        AccountManager.instance.saveUser(responseObject.getData());
        ToastUtil.showToast(activity.activity, responseObject.getMsg());
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

    @Override
    public void goToLogin(Activity activity) {
        super.goToLogin(activity);
        this.activity.finish();
    }
}
