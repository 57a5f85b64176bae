/*
 * Handles a request reply on the account-sale detail screen. On success it dismisses the loading
 * indicator, toasts the server's message and closes the screen without setting a result. On
 * failure it dismisses the indicator and toasts the error, leaving the screen open.
 */
package app.ixnelor.listener;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

import common.ui.ViewUtils;

public class AccountSaleDetailCallback extends ApiCallback {
    public final AccountSaleDetailActivity activity;

    public AccountSaleDetailCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanBase jBeanBase = (JBeanBase) response;
        ViewUtils.dismissLoading();

        // The toast text comes from the response body, so its wording is whatever the server
        // sends.
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();

        ToastUtil.showToast(activity.activity, msg);
    }
}
