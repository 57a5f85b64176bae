/*
 * API callback for the first-coupon dialog. Success hides loading, toasts any server message,
 * posts float_image_first_coupon_hide on the shared bus, calls the listener's onBackgroundClick
 * and closes the dialog. Failure hides loading, calls the listener's onReceive instead and closes
 * the dialog.
 */
package app.dialog.listener;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.base.ui.EventBus;
import app.util.ToastUtil;

public class CouponDialogCallback extends ApiCallback {

    private final IndexFirstReceiveCouponDialog2 dialog;
    private final Activity activity;

    public CouponDialogCallback(IndexFirstReceiveCouponDialog2 dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object jBase) {
        JBeanBase bean = (JBeanBase) jBase;
        ViewUtils.dismissLoading();
        // A null or empty message is skipped, so no blank toast appears.
        if (!TextUtils.isEmpty(bean.getMsg())) {
            ToastUtil.showToast(activity, bean.getMsg());
        }
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_first_coupon_hide");
        // The action listener is optional; with none set, the dialog still closes.
        if (dialog.actionListener != null) {
            dialog.actionListener.onBackgroundClick();
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String message) {
        ViewUtils.dismissLoading();
        if (dialog.actionListener != null) {
            dialog.actionListener.onReceive();
        }
        dialog.dismiss();
    }
}
