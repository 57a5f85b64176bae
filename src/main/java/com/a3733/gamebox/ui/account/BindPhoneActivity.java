/*
 * Binds a phone number to the account or, when one is already bound, unbinds it; boundPhone picks
 * the mode. onCreate sets the country code and, in unbind mode, prefills and locks the phone
 * field. It wires four actions: sending an SMS code through AppHelper, submitting to GameBoxApi
 * with a callback that receives this activity, picking a country, and clearing the phone field.
 * The activity also watches the phone field to show or hide the clear button.
 */
package com.a3733.gamebox.ui.account;


import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.net.GameBoxApi;
import app.session.AccountManager;
import account.callbacks.BindPhoneCallback;
import account.callbacks.BindPhoneFinishCallback;
import app.admin.AppHelper;
import app.util.KeyboardUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class BindPhoneActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.btnDeletePhone)
    public ImageView btnDeletePhone;
    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.btnOk)
    public Button btnOk;
    @BindView(R.id.tvCountryCode)
    public TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    public LinearLayout llCountryArea;

    /**
     * Empty means bind mode; otherwise it holds the bound number and the screen unbinds it.
     * setupToolbar and onCreate both read it, so initWindow must have set it first.
     */
    public String boundPhone; // 已绑定手机号
    /**
     * Sent as a decimal string with both the SMS request and the bind or unbind call; it starts at
     * 86 in bind mode and can be changed with the country picker.
     */
    public int countryCode;

    @Override
    public void initWindow() {
        boundPhone = AccountManager.instance.getMobile2();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle(TextUtils.isEmpty(boundPhone) ? "绑定手机号" : "解绑手机号");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TextUtils.isEmpty(boundPhone)) {
            countryCode = 86;
        } else {
            // In unbind mode the code comes from the account and the picker is hidden; INVISIBLE
            // keeps its space in the layout and stops it from taking clicks.
            llCountryArea.setVisibility(View.INVISIBLE);
            countryCode = AccountManager.instance.getCountryCode();
        }
        tvCountryCode.setText("+" + countryCode);

        // Sets the clear button for any text already present. The watcher is added before setText
        // below, so the prefilled number in unbind mode also makes the button visible.
        btnDeletePhone.setVisibility(TextUtils.isEmpty(getTrimmedText(etPhone)) ? View.GONE : View.VISIBLE);
        etPhone.addTextChangedListener(this);

        if (TextUtils.isEmpty(boundPhone)) {
            btnOk.setText("绑定手机");
        } else {
            etPhone.setEnabled(false);
            etPhone.setText(boundPhone);
            etSecurityCode.requestFocus();
            btnOk.setText("解绑手机");
        }

        // Runs on each press of the code button. Emitting true reports that the request was sent;
        // an empty observable emits nothing when the phone field is blank.
        btnGetCode.init(60, new Function<Object, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull Object o) throws Exception {
                String phone = getTrimmedText(etPhone);
                if (TextUtils.isEmpty(phone)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                } else {
                    // Bind and unbind request codes with different SMS type values.
                    String smsType = "5";
                    if (!TextUtils.isEmpty(boundPhone)) {
                        smsType = "6";
                    }
                    AppHelper.sendSmsCode(activity, phone, smsType, String.valueOf(countryCode), btnGetCode);
                    return Observable.just(true);
                }
                return Observable.empty();
            }
        });

        // throttleFirst keeps the first click and ignores others for 500 ms: clicks at 0, 200 and
        // 600 ms run the handler at 0 and 600.
        RxView.clicks(btnOk)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Checks the phone, then the code, and stops at the first empty field,
                        // focusing it and showing an error.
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

                        // Binding calls the server at once. Unbinding first shows a dialog naming
                        // the username, since phone login is lost afterwards, and only confirming
                        // it sends the request.
                        if (TextUtils.isEmpty(boundPhone)) {
                            ViewUtils.showLoading(activity, "请稍等……");
                            GameBoxApi.instance.bindPhone(phone, code, String.valueOf(countryCode), activity, new BindPhoneCallback(BindPhoneActivity.this));
                        } else {
                            String username = AccountManager.instance.getUsername();
                            ViewUtils.showDialog(activity, "重要提醒",
                                    "解绑手机后将不能使用手机号登录APP和游戏，请一定牢记您的用户名：" + username,
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            ViewUtils.showLoading(activity, "请稍等……");
                                            GameBoxApi.instance.unbindPhone(phone, code, String.valueOf(countryCode),
                                                    activity, new BindPhoneFinishCallback(BindPhoneActivity.this));
                                        }
                                    });
                        }
                    }
                });

        RxView.clicks(llCountryArea)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectCallback() {
                            @Override
                            public void onCountrySelected(BeanCountry country) {
                                // A null selection leaves the current code unchanged.
                                if (country != null) {
                                    countryCode = country.getCountryCode();
                                    tvCountryCode.setText("+" + String.valueOf(countryCode));
                                }
                            }
                        });
                    }
                });

        RxView.clicks(btnDeletePhone)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Clearing the text triggers onTextChanged, which hides this button again.
                        etPhone.setText("");
                    }
                });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Keeps the clear button visible only while the field has text.
        btnDeletePhone.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void finish() {
        // Hides the soft keyboard tied to the phone field before the activity closes.
        KeyboardUtils.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_bind_phone;
    }
}
