/*
 * Sets a password for the account passed in the intent. start will not launch without an account;
 * it shows a toast instead. Taps on btnOk, limited to the first tap in each 1000 ms window, go to
 * SetPasswordSubmitConsumer, which is given this activity. A "跳过" toolbar action simply finishes
 * the screen.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.PasswordEditText;
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import account.callbacks.SetPasswordSubmitConsumer;

import java.util.concurrent.TimeUnit;

public class SettingPasswordActivity extends BaseActivity {

    public String userAccount;
    @BindView(R.id.etPassword)
    public PasswordEditText etPassword;
    @BindView(R.id.etSurePassword)
    public PasswordEditText etSurePassword;
    @BindView(R.id.btnOk)
    public Button       btnOk;

    /**
     * A null account only shows "缺少参数"; the activity is not started.
     */
    public static void start(Context context, String userAccount) {
        if (userAccount == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }
        Intent intent = new Intent(context, SettingPasswordActivity.class);
        intent.putExtra("user_account", userAccount);
        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_password;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        userAccount = intent.getStringExtra("user_account");
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        super.setupToolbar(toolbar);
        toolbar.setTitle("设置密码");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // throttleFirst passes the first click and drops any others within 1000 ms. For example,
        // taps at 0 ms and 400 ms submit once, and a tap at 1200 ms submits again.
        RxView.clicks(btnOk).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new SetPasswordSubmitConsumer(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        // The cast requires the action_trans_form item to use a TextActionProvider; any other
        // provider type throws ClassCastException.
        TextActionProvider txtProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        txtProvider.setText("跳过");
        txtProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Repeated fast taps on "跳过" are ignored, so finish runs only once per quick
                // burst.
                if (ViewUtils.isFastClick())
                    return;

                finish();
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

}
