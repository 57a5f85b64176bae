/*
 * Collects a QQ number and saves it through the extended profile update, and a QqCallback holding
 * this dialog receives the reply. changeQQNum prefills the field, and commit checks the input
 * before any request is made.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanUserEx;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.dialog.listener.QqCallback;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class SetQQDialog extends BaseDialog {

    @BindView(R.id.edtQQNum)
    public EditText edtQQNum;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;

    public SetQQDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_qq;
    }

    @Override
    public String getDialogTitle() {
        return "设置QQ";
    }

    @Override
    public void initViews() {

    }

    /**
     * Prefills the field, selects all of it and focuses it, so typing replaces the old number. An
     * empty value leaves the field as it is.
     */
    public void changeQQNum(String qq) {
        if (!isEmpty(qq)) {
            edtQQNum.setText(qq);
            edtQQNum.selectAll();
            edtQQNum.requestFocus();
        }
    }

    @Override
    public void initData() {
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String qq = getString(edtQQNum);
                // Accepts four or more characters: 123 is refused and 1234 is sent. Only the qq
                // field of the otherwise empty BeanUserEx is set.
                if (!isEmpty(qq) && qq.length() >= 4) {
                    ViewUtils.showLoading(activity, "请稍等……");
                    BeanUserEx beanUserEx = new BeanUserEx();
                    beanUserEx.setQq(qq);
                    GameBoxApi.instance.changeInfoEx(beanUserEx, activity, new QqCallback(SetQQDialog.this));
                } else {
                    // Refused input shows an inline error and focuses the field, and no request is
                    // made.
                    edtQQNum.setError("请输入QQ号");
                    edtQQNum.requestFocus();
                }
            }
        });

        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                dismiss();
            }
        });
    }
}
