/*
 * Resets an account password by phone: the user enters a phone number, asks for an SMS code, then
 * types the code and a new password and submits. The phone number passed to start is read into
 * initialPhone in initWindow, and onCreate puts it into etPhone. onCreate also sets the country
 * label, keeps the clear-phone button in step with the text through this TextWatcher, and gives
 * GetCodeButton the action that sends the SMS. onClick checks the fields in order and posts phone,
 * code, country code and encrypted password, and ResetPasswordCallback handles the reply.
 * countryCode starts at 86, can be changed by the picker, and is used by both the SMS request and
 * the reset request.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;


import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.KeyboardUtils;

import app.net.GameBoxApi;
import account.callbacks.ResetPasswordCallback;
import app.admin.AppHelper;
import app.text.TextBuilder;

import io.reactivex.Observable;

import java.util.LinkedHashMap;

/**
 * 忘记密码界面
 */
public class ResetPasswordActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    @BindView(R.id.btnDeletePhone)
    public ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    public TextView tvCountryCode;

    public String initialPhone;
    /**
     * Dialing code shown as "+86" until the country picker returns a non-null country.
     */
    public int countryCode = 86;

    /**
     * The extra is only added when phoneNum is non-null, so with no number the field starts empty.
     */
    public static void start(Activity activity, String phoneNum) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        if (phoneNum != null) {
            intent.putExtra("phoneNum", phoneNum);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_reset_password;
    }

    @Override
    public void initWindow() {
        Intent intent = getIntent();
        initialPhone = intent.getStringExtra("phoneNum");
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        setTitleText("重置密码");
        initStatusBar();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tvCountryCode.setText(TextBuilder.create("+").append(countryCode).toString());

        // The visibility is set once here for the empty field. The listener is added before
        // setText so that a prefilled number also fires onTextChanged and shows the button.
        btnDeletePhone.setVisibility(TextUtils.isEmpty(getTrimmedText(etPhone)) ? View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);

        etPhone.setText(initialPhone);

        // When no phone is entered, the action marks etPhone and returns an empty Observable, so
        // nothing is emitted. Otherwise it sends the SMS request with the current countryCode and
        // emits true.
        btnGetCode.init(60, o -> {
            String phone = getTrimmedText(etPhone);
            if (TextUtils.isEmpty(phone)) {
                etPhone.requestFocus();
                etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                return Observable.empty();
            }

            AppHelper.sendSmsCode(activity, phone, "4", String.valueOf(countryCode), btnGetCode);

            return Observable.just(true);
        });
    }

    @Override
    public void finish() {
        // Hides the soft keyboard tied to etPhone on every call to finish, including the default
        // back action.
        KeyboardUtils.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The first typed character shows the clear button, and deleting the last one hides it
        // again.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @OnClick({R.id.btnDeletePhone, R.id.btnGetCode, R.id.llCountryArea, R.id.btnOk})
    public void onClick(View v) {
        // Rapid repeat clicks are dropped here, on top of the debouncing in the binding class.
        if (ViewUtils.isFastClick())
            return;

        switch (v.getId()) {
            case R.id.btnDeletePhone: {
                etPhone.setText("");
            } break;

            // This branch only checks for a phone number and shows the error. It sends nothing
            // itself.
            case R.id.btnGetCode: {
                String phone = getTrimmedText(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                    return;
                }
            } break;

            // Checks run in order: phone, code, password present, then password length. The first
            // field that fails gets focus and an error, and nothing is sent.
            case R.id.btnOk: {
                String phone = getTrimmedText(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                    return;
                }

                String code = getTrimmedText(etSecurityCode);
                if (TextUtils.isEmpty(code)) {
                    etSecurityCode.requestFocus();
                    etSecurityCode.setError("请输入验证码");
                    return;
                }

                String password = getTrimmedText(etPassword);
                if (TextUtils.isEmpty(password)) {
                    etPassword.requestFocus();
                    etPassword.setError("请输入新密码");
                    return;
                }

                // Length is counted after trimming. For example, " 12345 " trims to 5 characters
                // and is rejected, while "123456" passes.
                if (password.length() < 6) {
                    etPassword.requestFocus();
                    etPassword.setError("新密码不能小于6位");
                    return;
                }

                ViewUtils.showLoading(activity, "请稍等……");
                GameBoxApi api = GameBoxApi.instance;
                LinkedHashMap<String, String> params = api.buildCommonParams();
                params.put("phone", phone);
                params.put("code", code);
                params.put("countryCode", String.valueOf(countryCode));
                // Only the encrypted form of the password goes into the request parameters.
                params.put("password", api.encryptPassword(password));

                // ResetPasswordCallback is given this activity and receives the JBeanBase reply
                // from the reset request.
                api.execute(activity, new ResetPasswordCallback(this), JBeanBase.class,
                        api.buildRequest("api/user/resetPassword", params, api.isDebug, true));
            } break;

            case R.id.llCountryArea: {
                CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectCallback() {
                    @Override
                    public void onCountrySelected(BeanCountry beanCountry) {
                        // If the selection is null, the previous countryCode and its label are
                        // kept.
                        if (beanCountry != null) {
                            countryCode = beanCountry.getCountryCode();
                            tvCountryCode.setText(TextBuilder.create("+").append(countryCode).toString());
                        }
                    }
                });
            } break;
        }
    }
}
