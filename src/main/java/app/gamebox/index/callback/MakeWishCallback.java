/*
 * Handles the result of a wish submission. On success it dismisses the loading dialog, shows any
 * server message as a toast and finishes the activity one second later through FinishRunnable. On
 * failure it only dismisses the loading dialog.
 */
package app.gamebox.index.callback;

import android.os.Handler;
import android.text.TextUtils;

import app.net.ApiCallback;
import common.ui.ViewUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.index.MakeWishActivity;

public class MakeWishCallback extends ApiCallback {
    public final MakeWishActivity activity;

    public MakeWishCallback(MakeWishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase bean = (JBeanBase) o;
        ViewUtils.dismissLoading();
        String msg = bean.getMsg();
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(activity.activity, msg);
        }
        // new Handler() binds to the calling thread's looper, so this must run on a thread that
        // has one.
        new Handler().postDelayed(new FinishRunnable(this), 1000L);
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
