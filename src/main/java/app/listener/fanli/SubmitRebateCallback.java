/*
 * Handles the rebate submit response. Success toasts the server message, closes the screen and
 * posts "rebate_record" on the event bus. Failure only dismisses the loading indicator.
 */
package app.listener.fanli;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.fanli.SubmitRebateActivity;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class SubmitRebateCallback extends ApiCallback {

    public final SubmitRebateActivity activity;

    public SubmitRebateCallback(SubmitRebateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanBase bean = (JBeanBase) data;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, bean.getMsg());
        activity.finish();
        
        // The "rebate_record" event is sent after finish() has been called.
        EventBus.SingletonHolder.INSTANCE.bus.accept("rebate_record");
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        ViewUtils.dismissLoading();
    }
}
