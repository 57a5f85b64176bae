/*
 * Runs the change-password screen. A confirm click first passes the fast-click guard, then the
 * three trimmed password fields are validated in order, and only then is a loading dialog shown
 * and the old and new passwords are encrypted and posted with the common request parameters.
 * Validation stops at the first failing field, which gets focus and an inline error. The reply is
 * handled by ChangePasswordCallback, which is given this activity.
 */
package com.a3733.gamebox.ui.account;


import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;

import account.callbacks.ChangePasswordCallback;

import java.util.LinkedHashMap;

public class ChangePasswordActivity extends BaseActivity {

    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.etNewPassword)
    public EditText etNewPassword;
    @BindView(R.id.etReNewPassword)
    public EditText etReNewPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_change_password;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("修改密码");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @OnClick(R.id.btnOk)
    public void onClick(View v) {
        // Repeated taps inside the guard's window are dropped here, on top of the debouncing
        // listener that the view binding installs.
        if (ViewUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.btnOk:
                String password = getTrimmedText(etPassword);
                if (TextUtils.isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入原密码");
                    return;
                }

                String newPassword = getTrimmedText(etNewPassword);
                if (TextUtils.isEmpty(newPassword)) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("请输入新密码");
                    return;
                }

                // Length is measured after trimming, so "  abc12 " counts as 5 characters and is
                // rejected.
                if (newPassword.length() < 6) {
                    etNewPassword.requestFocus();
                    etNewPassword.setError("新密码不能小于6位");
                    return;
                }

                String renewPassword = getTrimmedText(etReNewPassword);
                if (TextUtils.isEmpty(renewPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("请输入重复密码");
                    return;
                }

                // Only the two new entries are compared, and the comparison is exact and
                // case-sensitive after trimming.
                if (!newPassword.equals(renewPassword)) {
                    etReNewPassword.requestFocus();
                    etReNewPassword.setError("两次输入密码不一致");
                    return;
                }

                ViewUtils.showLoading(activity, "请稍等……");
                GameBoxApi api = GameBoxApi.instance;
                ChangePasswordCallback callback = new ChangePasswordCallback(this);
                // The encrypted passwords are put after the common parameters, so the
                // insertion-ordered map sends them last.
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("password", api.encryptPassword(password));
                params.put("newPassword", api.encryptPassword(newPassword));
                api.request(activity, callback, JBeanBase.class,
                        api.buildRequest("api/user/changePassword", params, api.isDebug, true), false);
                break;
        }
    }
}
