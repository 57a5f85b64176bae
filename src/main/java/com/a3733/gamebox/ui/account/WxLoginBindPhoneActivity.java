/*
 * Binds a phone number. Two start overloads each require a non-null identifier and store the
 * caller's callback in a static field. onCreate gives GetCodeButton a WxPhoneCodeFunction, and
 * routes taps on tvSure and the country area, limited to the first tap per 1000 ms, to consumers
 * that receive this activity. Pressing back leaves the screen only when isBound is true; otherwise
 * it shows a WxLoginUnBindPhoneDialog.
 */
package com.a3733.gamebox.ui.account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;


import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.dialog.WxLoginUnBindPhoneDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.ActivityUtils;
import app.util.ToastUtil;

import app.text.TextBuilder;

import account.callbacks.WxPhoneCodeFunction;
import account.callbacks.WxLoginSubmitConsumer;
import account.callbacks.CountryCodePickConsumer;

import java.util.concurrent.TimeUnit;

public class WxLoginBindPhoneActivity extends BaseActivity {

    @BindView(R.id.tvCountryCode)
    public TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    public LinearLayout llCountryArea;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.tvSure)
    public TextView tvSure;

    public boolean isBound;

    public int bindType;
    public String wxInfoId;

    /**
     * Static, so it is shared by all instances, replaced by each start call, and outlives the
     * activity.
     */
    public static WxLoginCallback loginCallback;

    /**
     * Both accessToken and openId must be non-null. The intent is built with access_token, and
     * open_id is added afterwards.
     */
    public static void start(Context context, String accessToken, String openId, WxLoginCallback callback) {
        if (accessToken == null || openId == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }

        Intent intent = TextBuilder.newIntent(context, WxLoginBindPhoneActivity.class, "access_token", accessToken);
        intent.putExtra("open_id", openId);

        loginCallback = callback;
        ActivityUtils.startIntent(context, intent);
    }

    /**
     * This overload carries only wxInfoId, which is the one value initWindow stores.
     */
    public static void start(Context context, String wxInfoId, WxLoginCallback callback) {
        if (wxInfoId == null) {
            ToastUtil.showToast(context, "缺少参数");
            return;
        }

        Intent intent = TextBuilder.newIntent(context, WxLoginBindPhoneActivity.class, "wxInfoId", wxInfoId);
        loginCallback = callback;

        ActivityUtils.startIntent(context, intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login_bind_phone;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        if (intent != null) {
            intent.getStringExtra("access_token");
            intent.getStringExtra("open_id");
            // wxInfoId is null when the activity was started through the accessToken and openId
            // overload.
            wxInfoId = intent.getStringExtra("wxInfoId");
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("绑定手机号");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        btnGetCode.init(60, new WxPhoneCodeFunction(this));

        RxView.clicks(tvSure).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new WxLoginSubmitConsumer(this));

        RxView.clicks(llCountryArea).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new CountryCodePickConsumer(this));
    }

    public interface WxLoginCallback {
    }

    @Override
    public void onBackPressed() {
        // While isBound is false, back opens the dialog and the screen stays open.
        if (!isBound) {
            new WxLoginUnBindPhoneDialog(activity)
                    .setOnBindPhoneListener(new WxLoginUnBindPhoneDialog.OnBindPhoneListener() {
                    })
                    .show();
        } else {
            super.onBackPressed();
        }
    }
}
