/*
 * Reports the outcome of a platform share. Completion, error and cancel each show their own toast,
 * then all three call onShareDone on the callback when one is given. The callback is typed as
 * ShareHelper.ShareCallback but cast to ShareDoneListener, so a non-null callback must implement
 * ShareDoneListener or the cast throws ClassCastException.
 */
package app.admin;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import app.dialog.listener.ShareDoneListener;
import app.util.ToastUtil;

import java.util.HashMap;

public final class ShareResultListener implements PlatformActionListener {
    public final Context context;
    public final ShareHelper.ShareCallback callback;

    public ShareResultListener(Context context, ShareHelper.ShareCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        ToastUtil.showToast(context, "分享成功");
        if (callback != null) {
            ((ShareDoneListener) callback).onShareDone();
        }
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        ToastUtil.showToast(context, "分享失败");
        if (callback != null) {
            ((ShareDoneListener) callback).onShareDone();
        }
    }

    @Override
    public void onCancel(Platform platform, int action) {
        ToastUtil.showToast(context, "分享取消");
        if (callback != null) {
            ((ShareDoneListener) callback).onShareDone();
        }
    }
}
