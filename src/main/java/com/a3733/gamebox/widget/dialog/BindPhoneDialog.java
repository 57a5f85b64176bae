/*
 * Runs a dialog that binds a phone number to the signed-in account, or unbinds it when
 * AccountManager already holds one, and the stored bound number picks the mode throughout.
 * initViews reads that number and the country code. initData wires the code button, the commit,
 * cancel and clear buttons, and the country picker. Binding calls GameBoxApi.bindPhone directly,
 * while unbinding first asks api/user/hasPwd and then shows either a set-password prompt or the
 * unbind confirmation built by the static helpers. countryCode is shared state, read when an SMS
 * code is requested and when binding or unbinding.
 */
package com.a3733.gamebox.widget.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.widget.GetCodeButton;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.dialog.listener.BindPhoneCallback;
import app.dialog.listener.BindPhoneSuccessCallback;
import app.dialog.listener.ResetPasswordClickListener;
import app.dialog.listener.UnBindPhoneTipCallback;
import app.admin.AppHelper;
import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.util.KeyboardUtils;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

/**
 * 绑定手机号/解绑手机号
 */
public class BindPhoneDialog extends BaseDialog implements TextWatcher {

    @BindView(R.id.edtPhone)
    public EditText edtPhone;
    @BindView(R.id.edtCode)
    public EditText edtCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.btnCancel)
    public Button btnCancel;
    @BindView(R.id.btnCommit)
    public Button btnCommit;
    @BindView(R.id.btnDeletePhone)
    public ImageView btnDeletePhone;
    @BindView(R.id.tvCountryCode)
    public TextView tvCountryCode;
    @BindView(R.id.llCountryArea)
    public LinearLayout llCountryArea;

    /**
     * Empty means bind mode and non-empty means unbind mode; the title, the SMS type, the commit
     * path and the clear button all branch on it.
     */
    public String boundPhone;
    public int countryCode; // 短信国家码

    public BindPhoneDialog(Activity activity) {
        super(activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_bind_phone;
    }

    @Override
    public String getDialogTitle() {
        return isEmpty(boundPhone) ? "绑定手机号" : "解绑手机号";
    }

    @Override
    public void initViews() {
        boundPhone = AccountManager.instance.getMobile2();
        // In unbind mode the number is fixed: the field is disabled, focus moves to the code, and
        // the country area is hidden so the stored code can't be changed.
        if (!isEmpty(boundPhone)) {
            edtPhone.setText(boundPhone);
            edtPhone.setEnabled(false);
            edtCode.requestFocus();
            countryCode = AccountManager.instance.getCountryCode();
            llCountryArea.setVisibility(View.GONE);
        } else {
            countryCode = 86;
        }
        // The label puts a plus sign before the code, so 86 becomes "+86".
        tvCountryCode.setText(new StringBuilder("+").append(countryCode).toString());
    }

    @Override
    public void initData() {

        // Only the phone field reports edits to this dialog, so onTextChanged reacts to phone
        // input alone.
        edtPhone.addTextChangedListener(this);

        // The lambda runs on each tap of the code button; a blank number returns an empty
        // Observable and sends nothing, while Observable.just(true) is returned only after
        // AppHelper.sendSmsCode has been called.
        btnGetCode.init(60, objects -> {
            String mobile = getString(edtPhone);
            if (isEmpty(mobile)) {
                edtPhone.requestFocus();
                edtPhone.setError("请输入手机号",new ColorDrawable(Color.TRANSPARENT));
                return Observable.empty();
            }

            String smsType = isEmpty(boundPhone) ? "5" : "6"; // 5 绑定新手机号；6 解绑旧手机号
            AppHelper.sendSmsCode(activity, mobile, smsType, String.valueOf(countryCode), btnGetCode);

            return Observable.just(true);
        });

        // throttleFirst lets only the first tap in each 1000 ms window through, so a quick double
        // tap can't submit twice; every button below has the same guard.
        RxView.clicks(btnCommit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The phone is checked before the code, and the first blank field gets focus
                    // and an error, which ends the click.
                    String phone = getString(edtPhone);
                    if (isEmpty(phone)) {
                        edtPhone.requestFocus();
                        edtPhone.setError("请输入手机号",new ColorDrawable(Color.TRANSPARENT));
                        return;
                    }

                    String code = getString(edtCode);
                    if (isEmpty(code)) {
                        edtCode.requestFocus();
                        edtCode.setError("请输入验证码");
                        return;
                    }

                    if (isEmpty(boundPhone)) {
                        ViewUtils.showLoading(activity, "请稍等……");
                        // Inside the lambda, this is the dialog itself, so the callback receives
                        // the dialog; the loading view is shown just before the request.
                        GameBoxApi.instance.bindPhone(phone, code, String.valueOf(countryCode), activity, new BindPhoneCallback(this));
                    } else {
                        // 解绑前先判断是否已设置密码，没设置密码的提示跳转设置密码
                        GameBoxApi api = GameBoxApi.instance;
                        // Only a nonzero result code from api/user/hasPwd opens the unbind
                        // confirmation with the phone and code typed here; a failure callback
                        // shows the set-password prompt instead.
                        api.execute(activity, new ApiCallback() {
                            @Override
                            public void onSuccess(Object result) {
                                if (((JBeanBase) result).getCode() != 0) {
                                    showUnbindTip(BindPhoneDialog.this, phone, code);
                                }
                            }

                            @Override
                            public void onFailure(int code, String msg) {
                                showSetPasswordTip(BindPhoneDialog.this);
                            }
                        }, JBeanBase.class, api.buildRequest("api/user/hasPwd", api.buildCommonParams(), api.isDebug, true));
                    }
                });

        RxView.clicks(btnCancel).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> dismiss());

        RxView.clicks(btnDeletePhone).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // Clearing works only in bind mode; in unbind mode the field holds the bound
                    // number and is disabled.
                    if (isEmpty(boundPhone))
                        edtPhone.setText("");
                });

        RxView.clicks(llCountryArea).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    KeyboardUtils.hideKeyboard(activity, edtPhone);
                    // The callback parameter shadows the field, so the field is written through
                    // BindPhoneDialog.this; a null selection keeps the previous code.
                    CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectCallback() {
                        @Override
                        public void onCountrySelected(BeanCountry countryCode) {
                            if (countryCode != null) {
                                BindPhoneDialog.this.countryCode = countryCode.getCountryCode();
                                tvCountryCode.setText(new StringBuilder("+").append(BindPhoneDialog.this.countryCode).toString());
                            }
                        }
                    });
                });


    }

    public static void showSetPasswordTip(BindPhoneDialog dialog) {
        ViewUtils.showMessageDialog(dialog.activity, "您当前账号还未设置密码，请先设置密码后再尝试解绑",
                new ResetPasswordClickListener(dialog));
    }

    /**
     * Wraps the dialog, phone and code in an UnBindPhoneTipCallback, sets it on a new
     * UnBindPhoneTipDialog, and shows that dialog.
     */
    public static void showUnbindTip(BindPhoneDialog dialog, String phone, String code) {
        UnBindPhoneTipDialog unBindPhoneTipDialog = new UnBindPhoneTipDialog(dialog.activity);
        unBindPhoneTipDialog.setOnUnbindListener(new UnBindPhoneTipCallback(dialog, phone, code));
        unBindPhoneTipDialog.show();
    }

    /**
     * Reads the dialog's country code at call time, so a code picked earlier is the one sent;
     * BindPhoneSuccessCallback receives the dialog.
     */
    public static void unbindPhone(BindPhoneDialog dialog, String phone, String code) {
        ViewUtils.showLoading(dialog.activity, "请稍等……");
        GameBoxApi.instance.unbindPhone(phone, code, String.valueOf(dialog.countryCode), dialog.activity, new BindPhoneSuccessCallback(dialog));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Visibility follows the total text length, so the clear icon shows while the field
        // holds any text and hides once it is empty. Nothing changes
        // while unbinding.
        if (isEmpty(boundPhone))
            btnDeletePhone.setVisibility(s.length() == 0 ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
