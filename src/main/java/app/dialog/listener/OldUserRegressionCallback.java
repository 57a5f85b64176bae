/*
 * Handles the reply to the returning-user claim sent by OldUserTakeRegressionConsumer, dismissing
 * the loading view on either outcome.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.util.ToastUtil;

public class OldUserRegressionCallback extends ApiCallback {

    private final OldUserComeBackDialog dialog;

    public OldUserRegressionCallback(OldUserComeBackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBeanBase = (JBeanBase) result;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(dialog.activity, jBeanBase.getMsg());
        // On success the floating entry is hidden and a user info refresh is requested before the
        // dialog closes.
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_user_regression_hide");
        EventBus.SingletonHolder.INSTANCE.bus.accept("refresh_user_info");
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_user_regression_show");
    }
}
