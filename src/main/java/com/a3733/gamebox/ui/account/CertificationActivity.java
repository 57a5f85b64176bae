/*
 * Collects a real name and ID card number for identity verification. onCreate fills two hint texts
 * and passes throttled clicks on the OK button to CertificationSubmitConsumer. Each onResume
 * fetches the user's extended info into CertificationDataCallback, or closes the screen if nobody
 * is signed in. A text action in the toolbar opens AuthStatusActivity for verification by picture.
 */
package com.a3733.gamebox.ui.account;


import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.TextActionProvider;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.session.AccountManager;
import account.callbacks.CertificationSubmitConsumer;
import account.callbacks.CertificationDataCallback;
import app.util.ActivityUtils;

import java.util.concurrent.TimeUnit;

/**
 * 实名认证
 */
public class CertificationActivity extends BaseActivity {

    @BindView(R.id.tvHint1)
    public TextView tvHint1;
    @BindView(R.id.tvHint2)
    public TextView tvHint2;
    @BindView(R.id.etRealName)
    public EditText etRealName;
    @BindView(R.id.etIdCard)
    public EditText etIdCard;
    @BindView(R.id.btnOk)
    public Button btnOk;

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("身份认证");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvHint1.setText("尊敬的用户：\n" +
                "\t\t根据国家相关法律，游戏用户需登记个人实名认证信息，为保障您的游戏体验，请尽快进行实名验证。");
        tvHint2.setText("实名信息仅用于身份认证\n"
                + "实名认证通过之后，不可更改，请如实填写\n"
                + "实名后，该账号在本平台游戏中无需再实名\n"
                + "未成年人，游戏时长和充值金额将被限制");

        // Clicks within one second of an accepted click are dropped, so a quick double tap submits
        // once.
        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CertificationSubmitConsumer(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        // The inflated item's action provider must be a TextActionProvider, or this cast throws.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText("图片认证");
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isFastClick stops quick repeated taps from opening AuthStatusActivity more than
                // once.
                if (ViewUtils.isFastClick())
                    return;
                ActivityUtils.startActivity(activity, AuthStatusActivity.class);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_certification;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches again on every resume, including returns from AuthStatusActivity; a signed-out
        // user cannot use this screen, so it closes.
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.getUserInfoEx(true, activity,
                    new CertificationDataCallback(this));
        } else
            finish();
    }
}
