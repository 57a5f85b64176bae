/*
 * Completes a submit request: on success the server message is shown, RESULT_OK is set for the
 * caller and the screen closes; on failure only the message is shown and the screen stays open for
 * another attempt.
 */
package app.player.listeners;

import android.app.Activity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.player.PublishRecommendActivity;

public class PublishRecommendResultCallback extends ApiCallback {
    public final PublishRecommendActivity activity;

    public PublishRecommendResultCallback(PublishRecommendActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBean = (JBeanBase) result;
        ToastUtil.showToast(activity.activity, jBean.getMsg());
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(activity.activity, msg);
    }
}
