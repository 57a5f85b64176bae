/*
 * Runs the registration screen, where the phone field, the get-code button and the agreement
 * checkbox interact. Text changes in the phone field toggle the clear button and, after a code has
 * been sent, change the get-code button's label. The get-code action checks the phone number,
 * records it in phoneNumber and sends the SMS code with countryCode. The other buttons pass
 * throttled clicks to callback objects that receive this activity.
 */
package com.a3733.gamebox.ui.account;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;


import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import app.util.KeyboardUtils;

import account.callbacks.AgreementLinkConsumer;
import account.callbacks.RegisterClearPhoneConsumer;
import account.callbacks.RegisterCountryPickConsumer;
import account.callbacks.RegisterSubmitConsumer;
import account.callbacks.RegisterTypeToggleConsumer;

import app.admin.AppHelper;
import app.net.AppUtils;
import app.net.WebUrls;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class RegisterActivity extends BaseActivity implements TextWatcher {
    @BindView(R.id.etUsername)
    public EditText etUsername;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.etRePassword)
    public EditText etRePassword;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.layoutPhone)
    public LinearLayout layoutPhone;
    @BindView(R.id.layoutUsername)
    public LinearLayout layoutUsername;
    @BindView(R.id.btnOk)
    public Button btnOk;
    @BindView(R.id.btnType)
    public TextView btnType;
    @BindView(R.id.btnAgreement)
    public TextView btnAgreement;
    @BindView(R.id.btnDeletePhone)
    public ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    public TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    public LinearLayout llCountryArea;
    @BindView(R.id.cbCheck)
    public CheckBox cbCheck;

    /**
     * The country code sent with the SMS request, shown with a plus sign, for example "+86".
     */
    public int countryCode = 86;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_register;
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("用户注册");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvCountryCode.setText(new StringBuilder().append("+").append(countryCode).toString());
        // The watcher only fires on later edits, so the clear button's visibility is set here to
        // match the starting text.
        btnDeletePhone.setVisibility(TextUtils.isEmpty(getTrimmedText(etPhone)) ? View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);

        // For an empty phone, the supplier focuses the field, shows an error and returns
        // Observable.empty(). Otherwise it stores the number, sends the code and returns
        // Observable.just(true).
        btnGetCode.init(60,
                o -> {
                    String phone = getTrimmedText(etPhone);
                    if (TextUtils.isEmpty(phone)) {
                        etPhone.requestFocus();
                        // The transparent drawable shows the error text without a visible icon.
                        etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                        return Observable.empty();
                    }

                    // Stored so that onTextChanged can tell whether the field still holds the
                    // number the code was sent to.
                    phoneNumber = phone;
                    AppHelper.sendSmsCode(activity, phone, "2", String.valueOf(countryCode), btnGetCode);

                    return Observable.just(true);
                });

        // The agreement and privacy URLs go into the two href attributes, and Html.fromHtml turns
        // the text into link spans.
        String agreement = String.format("我已仔细阅读并同意<a href=%s>《用户协议》</a>与<a href=%s>《隐私政策》</a>",
                WebUrls.agreementUrl(), WebUrls.privacyUrl());
        cbCheck.setText(Html.fromHtml(agreement));
        AppUtils.hideViewsIfCps(activity, cbCheck);
        // Colours the link spans 0xFF388CD3, which is opaque ARGB. A tapped link opens
        // WebViewActivity with its URL.
        URLSpanUtil.process(cbCheck, 0xFF388CD3, false,
                url -> WebViewActivity.start(RegisterActivity.this.activity, url));

        // The type toggle drops repeat clicks within 200 ms; the buttons below use a full second.
        RxView.clicks(btnType)
                .throttleFirst(200, TimeUnit.MILLISECONDS)
                .subscribe(new RegisterTypeToggleConsumer(this));

        RxView.clicks(btnAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new AgreementLinkConsumer(this));

        RxView.clicks(btnOk)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterSubmitConsumer(this));

        RxView.clicks(btnDeletePhone)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterClearPhoneConsumer(this));

        RxView.clicks(llCountryArea)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new RegisterCountryPickConsumer(this));
    }

    /**
     * Null until a code request passes the empty-phone check.
     */
    public String phoneNumber;

    @Override
    public void finish() {
        // Hides the soft keyboard tied to etPhone before the activity closes.
        KeyboardUtils.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hides the clear button when the field is empty and shows it otherwise.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);

        // Nothing happens here until a code has been requested, and the label is left alone while
        // isEndSend() is false. For example, after a code is sent to "123" and isEndSend() is
        // true, typing "123" enables the voice code and shows "收不到验证码？", while "1234" disables it
        // and shows "获取验证码".
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (!btnGetCode.isEndSend())
                return;

            if (phoneNumber.equals(s.toString())) {
                btnGetCode.setEnableVoiceCode(true);
                btnGetCode.setText("收不到验证码？");
            } else {
                btnGetCode.setEnableVoiceCode(false);
                btnGetCode.setText("获取验证码");
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
