/*
 * Asks for the account password in a BaseDialog and sends a WeChat unbind request with it. The
 * overrides give BaseDialog its layout id and title. initData wires the cancel and commit buttons.
 * On commit, a non-empty password is posted through GameBoxApi, the server message is shown as a
 * toast, and the result goes to an optional WxBindListener set through the chained setter.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.bean.JBeanBase;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.text.TextBuilder;

import app.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UnBindWeChatDialog extends BaseDialog {

    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;
    /**
     * Optional. When it is null the server message is still shown, but no result is reported.
     */
    public WxBindListener listener;
    public interface WxBindListener {

        void onResult(boolean isSuc);

    }

    public UnBindWeChatDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_un_bind_we_chat;
    }

    @Override
    public String getDialogTitle() {
        return "微信解绑";
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initData() {
        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        dismiss();
                    }
                });
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        String pass = TextBuilder.textOf(etPassword);
                        // An empty password shows a prompt toast, sends nothing and leaves the
                        // dialog open.
                        if (isEmpty(pass)) {
                            ToastUtil.showToast(activity, "请输入密码");
                            return;
                        }
                        // The request runs asynchronously, so the dismiss below runs at once. The
                        // callback then uses activity and listener after the dialog has closed.
                        GameBoxApi.instance.unbindWeixin(activity, pass, new ApiCallback() {
                            @Override
                            public void onSuccess(Object data) {
                                JBeanBase jBeanBase = (JBeanBase) data;
                                ToastUtil.showToast(activity, jBeanBase.getMsg());

                                // A nonzero code reports true to the listener and a code of 0
                                // reports false. For example, a response with code 1 shows its
                                // message and calls onResult(true).
                                if (jBeanBase.getCode() != 0) {
                                    if (listener == null) {
                                        return;
                                    }
                                    listener.onResult(true);

                                } else {
                                    if (listener == null) {
                                        return;
                                    }
                                    listener.onResult(false);

                                }

                            }

                            // A failure produces no toast and no listener call.
                            @Override
                            public void onFailure(int code, String msg) {
                            }
                        });
                        dismiss();
                    }
                });
    }

    /**
     * Returns this so the listener can be set in a chain right after construction.
     */
    public UnBindWeChatDialog setOnIWxBindListener(WxBindListener listener) {
        this.listener = listener;
        return this;
    }
}
