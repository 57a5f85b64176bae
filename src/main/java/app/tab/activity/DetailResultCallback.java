/*
 * Completes a trade-detail action. Both outcomes dismiss the loading indicator and toast a
 * message; only a success sets result code 4 with an empty intent and closes the detail screen.
 */
package app.tab.activity;

import android.content.Intent;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.tab.activity.TransactionIxneLorDetailActivity;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public class DetailResultCallback extends ApiCallback {
    public final TransactionIxneLorDetailActivity activity;

    public DetailResultCallback(TransactionIxneLorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBeanBase = (JBeanBase) result;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(activity.activity, jBeanBase.getMsg());

        Intent intent = new Intent();
        // The result has to be set before finish so the calling screen receives code 4 in its
        // result callback.
        activity.activity.setResult(4, intent);
        activity.finish();
    }
}
