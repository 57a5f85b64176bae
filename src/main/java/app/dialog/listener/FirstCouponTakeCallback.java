/*
 * API callback for the first-coupon dialog's take request; both outcomes first close the loading
 * indicator.
 */
package app.dialog.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

/**
 * Result of taking the first coupons: the server's message is shown and, on success, the listener
 * moves on and the dialog closes.
 */
public class FirstCouponTakeCallback extends ApiCallback<JBeanBase> {

    public final IndexFirstReceiveCouponDialog2 dialog;
    public final Activity activity;

    public FirstCouponTakeCallback(IndexFirstReceiveCouponDialog2 dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onSuccess(JBeanBase result) {
        ViewUtils.dismissLoading();
        // A null body or an empty message falls back to the fixed success text, so a reply whose
        // msg is "" shows 领取成功.
        String msg = result == null ? null : result.getMsg();
        ToastUtil.showToast(activity, TextUtils.isEmpty(msg) ? "领取成功" : msg);
        // The listener is called before dismiss, while the dialog is still showing.
        if (dialog.actionListener != null) {
            dialog.actionListener.onReceive();
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(int status, String msg) {
        ViewUtils.dismissLoading();
        // A failure with no message closes the loading view silently, and the dialog is not
        // dismissed on any failure.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(activity, msg);
        }
    }
}
