/*
 * Completes a feedback submission. On success it closes the loading indicator, toasts the server
 * message, and finishes the feedback screen. On failure it closes the indicator and toasts the
 * error but leaves the screen open.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;

import common.ui.ViewUtils;

public class FeedbackCallback extends ApiCallback {

    public final UserFeedbackActivity activity;

    public FeedbackCallback(UserFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanBase jBeanBase = (JBeanBase) bean;
        ViewUtils.dismissLoading();
        String msg = jBeanBase.getMsg();
        // When the server message is empty, a fixed thank-you text is shown instead.
        if (UserFeedbackActivity.isEmpty(activity, msg)) {
            msg = "感谢您的反馈！";
        }
        ToastUtil.showToast(activity.activity, msg);
        activity.finish();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, msg);
    }
}
