/*
 * Closes the trade detail screen after a successful request. It hides the loading indicator, shows
 * the server message, sets result code 4 and finishes.
 */
package app.ixnelor.listener;

import android.content.Intent;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.ixnelor.IxneLorDetailActivity;

import app.net.ApiCallback;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class IxneLorDetailFinishCallback extends ApiCallback {
    private final IxneLorDetailActivity detailActivity;

    public IxneLorDetailFinishCallback(IxneLorDetailActivity detailActivity) {
        this.detailActivity = detailActivity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanBase jBeanBase = (JBeanBase) response;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(detailActivity.activity, jBeanBase.getMsg());
        Intent intent = new Intent();
        // The launching screen receives result code 4 with an intent that carries no extras.
        detailActivity.activity.setResult(4, intent);
        detailActivity.finish();
    }

    @Override
    public void onFailure(int errCode, String msg) {
        // On failure the loading indicator is hidden, the screen stays open and the error text is
        // shown.
        ViewUtils.dismissLoading();
        ToastUtil.showToast(detailActivity.activity, msg);
    }
}
