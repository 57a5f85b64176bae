/*
 * Receives the reply to a nickname change. On success it hides the loading view, toasts the server
 * message, writes the new nickname into the item held by the dialog's IxneLorManageCallback,
 * refreshes that holder's adapter and closes the dialog. On failure it hides the loading view and
 * toasts the message, leaving the dialog open for another try.
 */
package app.dialog.listener;

import android.content.Context;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import common.ui.ViewUtils;

import app.adapter.listener.IxneLorManageCallback;
import app.net.ApiCallback;
import app.util.ToastUtil;

public class IxneLorNicknameCallback extends ApiCallback {

    private final IxneLorManageDialog dialog;
    private final Context context;
    /**
     * The value that was sent to the server, kept so the same text can be written into the local
     * item after success.
     */
    private final String nickname;

    public IxneLorNicknameCallback(IxneLorManageDialog dialog, Context context, String nickname) {
        this.dialog = dialog;
        this.context = context;
        this.nickname = nickname;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanBase jBeanBase = (JBeanBase) result;
        ViewUtils.dismissLoading();
        ToastUtil.showToast(context, jBeanBase.getMsg());
        if (dialog.listener != null) {
            IxneLorManageCallback callback = (IxneLorManageCallback) dialog.listener;
            callback.bean.setNickname(nickname);
            callback.holder.adapter.notifyDataSetChanged();
        }
        dialog.dismiss();
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
        ToastUtil.showToast(context, msg);
    }

}
