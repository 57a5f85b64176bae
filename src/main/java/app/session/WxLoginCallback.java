/*
 * Handles the server reply to a WeChat login. When the returned user has no wxInfoId, the login is
 * completed through AccountManager with the returned mobile, and the one-shot success listener is
 * fired and cleared. A non-empty wxInfoId instead opens WxLoginBindPhoneActivity with that id and
 * a WxBindPhoneCallback pointing back here, and the LoginListener is not called on that path.
 * Failures hide loading, log, and forward the message.
 */
package app.session;

import android.app.Activity;
import android.text.TextUtils;

import app.net.ApiCallback;
import app.util.LogUtil;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;

import common.ui.ViewUtils;

public class WxLoginCallback extends ApiCallback {
    public final AccountManager accountManager;
    public final AccountManager.LoginListener callback;
    public final Activity activity;

    public WxLoginCallback(AccountManager accountManager, AccountManager.LoginListener loginListener, Activity activity) {
        this.accountManager = accountManager;
        this.callback = loginListener;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanUser jBeanUser = (JBeanUser) result;
        // Loading is dismissed before branching, so it is gone before the bind screen opens too.
        ViewUtils.dismissLoading();
        BeanUser data = jBeanUser.getData();
        LogUtil.debug("微信登录", "WxInfoId--->" + data.getWxInfoId() + "   Msg---> " + data.getMsg());
        LogUtil.debug("微信登录", "Mobile--->" + data.getMobile());
        // TextUtils.isEmpty treats null and "" alike, so either value completes the login
        // directly.
        if (TextUtils.isEmpty(data.getWxInfoId())) {
            AccountManager.completeLogin(accountManager, jBeanUser.getData(), this.activity, jBeanUser.getData().getMobile(), null, false, this.callback);
            if (accountManager.loginSuccessListener != null) {
                accountManager.loginSuccessListener.onLoginSuccess(jBeanUser.getData());
                accountManager.loginSuccessListener = null;
                // Both returns end the method here, so the bind screen opens only for a non-empty
                // wxInfoId.
                return;
            }
            return;
        }
        // The WeChat account has no phone yet, so binding one is required first
        WxLoginBindPhoneActivity.start(this.activity, data.getWxInfoId(), new WxBindPhoneCallback(this));
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        LogUtil.debug("微信登录", "onNg--->   errCode---> " + code + "   errMsg---> " + msg);
        // Without a listener the failure is only logged.
        if (this.callback != null) {
            this.callback.onError(msg);
        }
    }
}
