/*
 * Handles the reply to a question-detail request made from a given view: it always closes the
 * loading indicator and toasts the server message, and on codes 1 or 2 opens the answer dialog for
 * that view.
 */
package app.question.callback;

import android.view.View;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.question.QuestionDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;

import common.ui.ViewUtils;

public class QuestionDetailCallback extends ApiCallback {
    public final QuestionDetailActivity activity;
    public final View view;
    public QuestionDetailCallback(QuestionDetailActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void onSuccess(Object object) {
        JBeanBase jBeanBase = (JBeanBase) object;
        ViewUtils.dismissLoading();
        int code = jBeanBase.getCode();
        String msg = jBeanBase.getMsg();
        ToastUtil.showToast(activity.activity, msg);
        // Any other success code, for example 0, ends after the toast with no dialog.
        if (code == 1 || code == 2) {
            activity.showAnswerDialog(view);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, msg);
    }
}
