/*
 * Parses the QQ login answer into a JBeanUser. When the code is positive and a user is present, it
 * hands that user to AccountManager.completeLogin with a PhoneLoginListener, which keeps the phone
 * and closes the screen, and then notifies any pending login-success listener once. An unparsable
 * answer, a code of zero or below, missing data, or a transport failure only shows a toast.
 */
package client.gamebox.app.ui.account;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.google.gson.Gson;

import app.core.http.RequestCallback;
import app.session.AccountManager;
import app.util.ToastUtil;

/**
 * Answer of the QQ login request (api/user/qqLogin): a user in the answer is logged in like any
 * other login; otherwise the server's message is shown.
 */
public class QQLoginListener extends RequestCallback {

    public final LoginVerifyCodeActivity activity;

    public QQLoginListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String data) {
        Activity host = activity.activity;
        JBeanUser jBeanUser = null;
        // A malformed answer is caught here and leaves jBeanUser null, which leads to the generic
        // failure toast below.
        try {
            jBeanUser = new Gson().fromJson(data, JBeanUser.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (jBeanUser == null) {
            ToastUtil.showToast(host, "QQ登录失败");
            return;
        }
        if (jBeanUser.getCode() <= 0 || jBeanUser.getData() == null) {
            ToastUtil.showToast(host, jBeanUser.getMsg());
            return;
        }
        AccountManager accountManager = AccountManager.instance;
        AccountManager.completeLogin(accountManager, jBeanUser.getData(), host, jBeanUser.getData().getMobile(),
                null, false, new PhoneLoginListener(activity));
        // The listener is cleared right after it is called, so it fires for this login only.
        if (accountManager.loginSuccessListener != null) {
            accountManager.loginSuccessListener.onLoginSuccess(jBeanUser.getData());
            accountManager.loginSuccessListener = null;
        }
    }

    @Override
    public void onFailure(int statusCode, String message) {
        ToastUtil.showToast(activity.activity, message);
    }
}
