/*
 * Handles the reply to a delete request on the account-sale detail screen. On success it dismisses
 * the loading indicator, toasts the server's message, returns result code 4 with an empty intent
 * to the screen that started it, and closes the detail screen. On failure it dismisses the
 * indicator and toasts the error, leaving the screen open.
 */
package app.ixnelor.listener;

import android.content.Intent;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;

import common.ui.ViewUtils;

public class AccountSaleDeleteCallback extends ApiCallback {
    public final AccountSaleDetailActivity activity;

    public AccountSaleDeleteCallback(AccountSaleDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanBase jBeanBase = (JBeanBase) response;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());
        Intent intent = new Intent();
        // setResult has to run before finish so the caller receives code 4; without it the caller
        // gets the default cancelled result.
        activity.activity.setResult(4, intent);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, msg);
    }
}
