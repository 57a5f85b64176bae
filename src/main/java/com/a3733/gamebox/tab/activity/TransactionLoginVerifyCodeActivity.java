/*
 * Lets a user sign in with a phone number and an SMS code. initWindow picks a starting number from
 * the intent or saved settings, onCreate prepares the views and the code button, and onClick
 * validates input before handing it to AccountManager.loginByPhone with a VerifyCodeLoginCallback.
 * The fields phoneNumber and countryCode are shared state: the code button writes phoneNumber when
 * it requests an SMS, the text watcher reads it back, and the country picker changes countryCode
 * for both the SMS request and the login. A menu action switches to password login and carries the
 * typed number along.
 */
package com.a3733.gamebox.tab.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.bean.BeanCountry;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.CountryCodeActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.TextActionProvider;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.util.KeyboardUtils;
import app.util.ToastUtil;

import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.tab.activity.VerifyCodeTextWatcher;
import app.tab.activity.VerifyCodeLoginCallback;
import app.admin.AppHelper;
import app.net.AppUtils;
import app.net.WebUrls;

import androidx.core.view.MenuItemCompat;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class TransactionLoginVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.etPhone)
    public EditText etPhone;
    @BindView(R.id.btnDeletePhone)
    public ImageView btnDeletePhone;
    @BindView(R.id.etSecurityCode)
    public EditText etSecurityCode;
    @BindView(R.id.btnGetCode)
    public GetCodeButton btnGetCode;
    @BindView(R.id.tvCountryCode)
    public TextView tvCountryCode;
    @BindView(R.id.cbCheck)
    public CheckBox cbCheck;
    @BindView(R.id.layoutTPLogin)
    public LinearLayout layoutTPLogin;

    /**
     * Dialling prefix sent with both the SMS request and the login. It shows as "+86" until the
     * country picker replaces it; for example, a picked code of 1 shows "+1".
     */
    public int countryCode = 86;
    /**
     * Set only when an SMS request is actually sent, so it holds the number the last code went to
     * rather than whatever is currently typed.
     */
    public String phoneNumber;
    public String loginPhone;

    @Override
    public void initWindow() {
        // The "name" extra is the same key the password-login menu action writes, so switching
        // between the two screens keeps the typed number. With no extra, the last saved login
        // phone is used, and an empty result leaves the box empty.
        loginPhone = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(loginPhone)) {
            loginPhone = SettingsStore.INSTANCE.prefs.getString("last_login_phone", "");
        }
    }

    @OnClick({R.id.btnLogin, R.id.btnDeletePhone, R.id.llCountryArea})
    public void onClick(View view) {
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnDeletePhone: {
                etPhone.setText("");
                break;
            }
            case R.id.btnLogin: {
                String account = getTrimmedText(etPhone);
                if (TextUtils.isEmpty(account)) {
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

                // The agreement box is enforced only outside the CPS channel, where onCreate hides
                // it anyway.
                if (!cbCheck.isChecked() && !AppUtils.isCpsChannel(activity)) {
                    ToastUtil.showToast(activity, getString(R.string.check_user_privacy));
                    return;
                }

                // Both values are trimmed and non-empty at this point, and the outcome is handled
                // by the callback rather than here.
                AccountManager.instance.loginByPhone(activity, account, code, String.valueOf(countryCode), new VerifyCodeLoginCallback(this));
                break;
            }
            case R.id.llCountryArea: {
                CountryCodeActivity.start(activity, new CountryCodeActivity.CountrySelectCallback() {
                    @Override
                    public void onCountrySelected(BeanCountry country) {
                        // A null selection leaves the current prefix and its label unchanged.
                        if (country != null) {
                            countryCode = country.getCountryCode();
                            tvCountryCode.setText(new StringBuilder("+").append(countryCode).toString());
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.transaction_activity_user_login_verify_code;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);

        tvCountryCode.setText(new StringBuilder("+").append(countryCode).toString());

        // The watcher receives the delete and get-code buttons and reads phoneNumber through
        // getPhoneNumber, which stays null until a code has been sent.
        etPhone.addTextChangedListener(new VerifyCodeTextWatcher(btnDeletePhone, btnGetCode) {
            @Override
            public String getPhoneNumber() {
                return phoneNumber;
            }
        });
        // Filling the box after the watcher is attached lets the watcher react to the prefilled
        // number. The keyboard is raised only when there is nothing to prefill.
        etPhone.setText(loginPhone);
        if (TextUtils.isEmpty(loginPhone)) {
            KeyboardUtils.showKeyboard(activity, etPhone);
        }

        // Runs when the code button is pressed. With an empty phone box it flags the field and
        // returns an empty Observable; otherwise it records phoneNumber, requests the SMS with the
        // current countryCode and returns a one-item Observable.
        btnGetCode.init(60, new Function() {
            @Override
            public Object apply(@NonNull Object o) throws Exception {
                String account = getTrimmedText(etPhone);
                etSecurityCode.setFocusable(true);
                etSecurityCode.setFocusableInTouchMode(true);
                etSecurityCode.requestFocus();

                Observable ob;
                if (TextUtils.isEmpty(account)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                    ob = Observable.empty();
                } else {
                    phoneNumber = account;
                    AppHelper.sendSmsCode(activity, phoneNumber, "3", String.valueOf(countryCode), btnGetCode);
                    ob = Observable.just(true);
                }
                return ob;
            }
        });

        // The agreement and privacy links are embedded as anchors. URLSpanUtil is then given a
        // listener that opens each clicked link in WebViewActivity.
        String agreementHtml = String.format("我已仔细阅读并同意<a href=%s>《用户协议》</a>与<a href=%s>《隐私政策》</a>", WebUrls.agreementUrl(), WebUrls.privacyUrl());
        cbCheck.setText(Html.fromHtml(agreementHtml));

        AppUtils.hideViewsIfCps(activity, cbCheck);

        URLSpanUtil.process(cbCheck,  0xFF388CD3, false, new URLSpanUtil.OnUrlClickListener() {
            @Override
            public void onUrlClick(String url) {
                WebViewActivity.start(activity, url);
            }
        });

        layoutTPLogin.setVisibility(IndexConfigStore.INSTANCE.showTPLogin ?
                View.VISIBLE : View.GONE);
    }

    @Override
    public void finish() {
        // Hides the keyboard before finishing, which covers both the back path and the switch to
        // password login.
        KeyboardUtils.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 1002 closes this screen; other results are ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1002) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);

        MenuItem menuItem = menu.findItem(R.id.action_trans_form);
        TextActionProvider textActionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menuItem);
        textActionProvider.setText("密码登录");
        textActionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(activity, LoginActivity.class);
                // Passes the typed number on as "name" and finishes, so the two login screens
                // replace each other instead of stacking.
                intent.putExtra("name", etPhone.getText().toString());
                startActivity(intent);
                finish();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }
}
