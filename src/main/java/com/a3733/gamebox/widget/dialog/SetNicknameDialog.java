/*
 * Lets the user edit their nickname. The field is prefilled from the current account, and commit
 * sends a non-empty name to the server with a NicknameCallback holding this dialog. Both buttons
 * accept at most one click per second.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanUser;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.session.AccountManager;
import app.dialog.listener.NicknameCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetNicknameDialog extends BaseDialog {

    @BindView(R.id.edtNickname)
    public EditText edtNickname;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;

    public SetNicknameDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_nickname;
    }

    @Override
    public String getDialogTitle() {
        return "昵称设置";
    }

    @Override
    public void initViews() {
        // With no account there is no prefill, and the field keeps its layout text.
        BeanUser beanUser = AccountManager.instance.getCurrentUser();
        if (beanUser != null) {
            edtNickname.setText(beanUser.getNickname());
        }
    }

    @Override
    public void initData() {
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String strName = getString(edtNickname);
                // An empty name makes no request; the field takes focus and shows an inline error
                // instead.
                if (TextUtils.isEmpty(strName)) {
                    edtNickname.requestFocus();
                    edtNickname.setError("昵称不能为空");
                } else {
                    // Shows loading and then starts the change. The dialog does not close itself
                    // here; the reply goes to the callback.
                    ViewUtils.showLoading(activity, "请稍等……");
                    GameBoxApi.instance
                            .changeNickname(strName, activity, new NicknameCallback(SetNicknameDialog.this));
                }
            }
        });

        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Cancel only dismisses, and nothing entered is saved.
                dismiss();
            }
        });
    }

}
