/*
 * Completes a transfer submission. It closes the loading indicator, sets RESULT_OK and posts
 * "trans_form" on the event bus. It then shows a message dialog whose listener is built from the
 * same activity.
 */
package app.dalromex;

import android.app.Activity;
import android.text.TextUtils;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.dalromex.DalromexSubmitActivity;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.util.FinishActivityListener;
import common.ui.ViewUtils;

public class SubmitResultCallback extends ApiCallback {

    public final DalromexSubmitActivity activity;

    public SubmitResultCallback(DalromexSubmitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBeanBase = (JBeanBase) result;
        // Loading is dismissed on both success and failure.
        ViewUtils.dismissLoading();
        activity.setResult(Activity.RESULT_OK, null);
        // the transfer screen switches to its record tab and refreshes it
        EventBus.SingletonHolder.INSTANCE.bus.accept("trans_form");
        String msg = jBeanBase.getMsg();
        BasicActivity activityForDialog = activity.activity;
        // The server message is used when present. Otherwise the fallback text says the transfer
        // application was submitted.
        ViewUtils.showMessageDialog(activityForDialog, null,
                TextUtils.isEmpty(msg) ? "转游申请已提交" : msg
                , new FinishActivityListener(activityForDialog), null, false);
    }

    @Override
    public void onFailure(int code, String msg) {
        // On failure only the loading indicator is closed, and no message is shown here.
        ViewUtils.dismissLoading();
    }
}
