/*
 * Lets a user sign in with a phone number and an SMS code, with password login, a country code
 * picker and QQ or WeChat sign-in as alternatives. initWindow picks the phone number to prefill
 * and subscribes to the app-wide event bus. onCreate lays out the screen and wires the get-code
 * button and the agreement checkbox, and onClick routes the five bound buttons. A WeChat auth
 * event arriving on the bus flows into requestLoginByCode, while a "finish_activity" string only
 * sets a flag that onResume acts on. Both bus subscriptions are held in fields and disposed in
 * onDestroy.
 */
package com.a3733.gamebox.ui.account;

import app.box.core.helper.WeChatHelper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.base.BasicActivity;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.GetCodeButton;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.wxyx.gamebox.R;
import com.wxyx.gamebox.wxapi.WXEntryActivity;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.core.http.HttpRequestThread;

import app.base.ui.EventBus;

import app.util.ActivityUtils;
import app.util.KeyboardUtils;

import app.net.EnvConfig;
import app.net.AppUtils;
import app.net.BaseHttpClient;
import app.net.GameBoxApi;
import app.net.WebUrls;

import app.session.AccountManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.session.WxLoginCallback;
import app.tab.activity.VerifyCodeTextWatcher;

import client.gamebox.app.ui.account.PhoneLoginListener;
import client.gamebox.app.ui.account.PrivacyChooseListener;
import client.gamebox.app.ui.account.QQLoginListener;

import app.admin.AppHelper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;

public class LoginVerifyCodeActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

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
     * Phone number the last SMS code was requested for. Only the get-code callback sets it, and
     * the phone text watcher reads it through getPhoneNumber, so it stays null until a code is
     * first requested.
     */
    public String verifyPhone;
    /**
     * Dialling prefix sent with SMS and login requests and shown with a leading plus, so the
     * default label reads "+86". Only a non-null pick from CountryCodeActivity replaces it.
     */
    public int countryCode = 86;

    @Override
    public void initWindow() {
        // A non-empty "name" extra from the caller wins. Only when it is missing or empty does the
        // stored last_login_phone preference apply, and that falls back to an empty string.
        lastLoginPhone = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(lastLoginPhone)) {
            lastLoginPhone = SettingsStore.INSTANCE.prefs.getString("last_login_phone", "");
        }
        // Each non-null WeChat auth event on the bus starts a server login with its code. The
        // subscription stays live until onDestroy.
        wxLoginSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(WXEntryActivity.AuthEvent.class)
                .subscribe(result -> {
                    if (result == null) {
                        return;
                    }
                    String wxCode = result.code;
                    requestLoginByCode(this, wxCode);
                });
        // A "finish_activity" string only marks the flag instead of finishing here, so the close
        // happens the next time onResume runs.
        loginEventSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(String.class)
                .subscribe(s -> {
                    if ("finish_activity".equals(s)) {
                        finishRequested = true;
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login_verify_code;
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

        // The top margin equals the status bar height, so the toolbar starts below the status bar
        // instead of under it.
        int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        toolbar.setLayoutParams(layoutParams);

        tvCountryCode.setText(new StringBuilder("+").append(countryCode).toString());

        // The watcher gets the delete and get-code buttons, and it reads the number a code was
        // last sent to through verifyPhone, not the field's current text.
        etPhone.addTextChangedListener(new VerifyCodeTextWatcher(btnDeletePhone, btnGetCode) {
            @Override
            public String getPhoneNumber() {
                return verifyPhone;
            }
        });
        // The text is set after the watcher is attached, so the prefilled number also passes
        // through it. The keyboard opens only when nothing was prefilled.
        etPhone.setText(lastLoginPhone);
        if (TextUtils.isEmpty(lastLoginPhone)) {
            KeyboardUtils.showKeyboard(activity, etPhone);
        }
        // Get-code callback: focus first moves to the code field. On a blank phone number, focus
        // goes back to the phone field with an error and the callback returns an empty Observable.
        // Otherwise it records verifyPhone, sends the SMS request with the fixed argument "3" and
        // the current country code, and returns Observable.just(true).
        btnGetCode.init(60, object -> {
            String phone = getTrimmedText(etPhone);
            etSecurityCode.setFocusable(true);
            etSecurityCode.setFocusableInTouchMode(true);
            etSecurityCode.requestFocus();
            if (TextUtils.isEmpty(phone)) {
                etPhone.requestFocus();
                // The transparent drawable replaces the default error icon with an invisible one
                // while keeping the message text.
                etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                return Observable.empty();
            }
            verifyPhone = phone;
            AppHelper.sendSmsCode(activity, phone, "3", String.valueOf(countryCode), btnGetCode);
            return Observable.just(true);
        });
        // The two %s slots become the link targets for the agreement and privacy URLs in the
        // checkbox label. URLSpanUtil then gets the primary colour and a callback that opens the
        // tapped URL in WebViewActivity.
        String html = String.format("登录即代表您已同意<a href=%s>《用户协议》</a>与<a href=%s>《隐私政策》</a>",
                WebUrls.agreementUrl(), WebUrls.privacyUrl());
        cbCheck.setText(Html.fromHtml(html));
        // The checkbox always starts unticked, so phone login and WeChat sign-in show the privacy
        // dialog until it is ticked, unless isCpsChannel is true.
        cbCheck.setChecked(false);
        AppUtils.initPrivacyCheckBox(activity, cbCheck);
        URLSpanUtil.process(cbCheck, getResources().getColor(R.color.colorPrimary), false, url -> {
            WebViewActivity.start(LoginVerifyCodeActivity.this.activity, url);
        });
        // The index config decides whether the third-party buttons show. When it is off they are
        // removed from layout entirely, not just hidden.
        layoutTPLogin.setVisibility(IndexConfigStore.INSTANCE.thirdPartyLoginEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu);
        // The menu_trans_form item must declare a TextActionProvider, or this cast fails.
        TextActionProvider actionProvider =
                (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText("密码登录");
        actionProvider.setTextSize(14);
        actionProvider.setTextColor(Color.BLACK);
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick()) return;
                // The switch to password login carries the current phone text as the "name" extra
                // and closes this screen, so the two screens replace each other instead of
                // stacking.
                Intent intent = new Intent(LoginVerifyCodeActivity.this.activity, LoginActivity.class);
                intent.putExtra("name", etPhone.getText().toString());
                startActivity(intent);
                finish();
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @OnClick({R.id.btnDeletePhone,
            R.id.btnLogin,
            R.id.llCountryArea,
            R.id.btnTPLoginQQ,
            R.id.btnTPLoginWechat})
    public void onClick(View view) {
        // A fast repeat click is dropped before any branch runs.
        if (ViewUtils.isFastClick()) return;
        switch (view.getId()) {
            case R.id.btnDeletePhone:
                etPhone.setText("");
                break;
            case R.id.btnLogin:
                // Checks run in order: phone, then code, then agreement. The first failure focuses
                // its field or shows the dialog and stops, so loginByPhone is reached only when
                // both fields are non-blank.
                String textPhone = getTrimmedText(etPhone);
                if (TextUtils.isEmpty(textPhone)) {
                    etPhone.requestFocus();
                    etPhone.setError("请输入手机号");
                    break;
                }
                String verifyCode = getTrimmedText(etSecurityCode);
                if (TextUtils.isEmpty(verifyCode)) {
                    etSecurityCode.requestFocus();
                    etSecurityCode.setError("请输入验证码");
                    break;
                }
                // Consent is required unless isCpsChannel is true. The user's dialog choice goes
                // to PrivacyChooseListener, and login is not retried here.
                if (!cbCheck.isChecked() && !AppUtils.isCpsChannel(activity)) {
                    UserPrivacyDialog dialog = new UserPrivacyDialog(activity);
                    dialog.setOnUserChoose(new PrivacyChooseListener(this));
                    dialog.show();
                    break;
                }

                AccountManager.instance.loginByPhone(activity, textPhone, verifyCode,
                        String.valueOf(countryCode), new PhoneLoginListener(this));
                break;
            case R.id.llCountryArea:
                // A null country leaves the previous code and label in place. Picking a country
                // whose code is 1 changes the label to "+1".
                CountryCodeActivity.start(activity, country -> {
                    if (country != null) {
                        countryCode = country.getCountryCode();
                        tvCountryCode.setText(new StringBuilder("+").append(countryCode).toString());
                    }
                });
                break;
            case R.id.btnTPLoginWechat:
                if (!cbCheck.isChecked() && !AppUtils.isCpsChannel(activity)) {
                    UserPrivacyDialog dialog = new UserPrivacyDialog(activity);
                    dialog.setOnUserChoose(new PrivacyChooseListener(this));
                    dialog.show();
                    break;
                }
                WeChatHelper.getInstance().sendAuthRequest(activity);
                break;
            case R.id.btnTPLoginQQ:
                // QQ login sends the common parameters to api/user/qqLogin on qqLoginHost, and
                // QQLoginListener handles the result.
                BaseHttpClient api = GameBoxApi.instance;
                BasicActivity context = activity;
                QQLoginListener qqLoginListener = new QQLoginListener(this);
                LinkedHashMap<String, String> params = api.buildCommonParams();
                new HttpRequestThread(context, EnvConfig.AppConfig.qqLoginHost + "api/user/qqLogin", params, qqLoginListener)
                        .execute();
                break;
        }
    }


    public boolean finishRequested;
    public String lastLoginPhone;
    public Disposable loginEventSubscription;


    @Override
    public void onResume() {
        super.onResume();
        // This finishes the screen when a finish_activity event arrived since creation. It is
        // checked on every resume.
        if (finishRequested) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Every close path passes through here, including the password switch, the onResume flag
        // and onActivityResult, so the keyboard is hidden before the window goes away.
        KeyboardUtils.hideKeyboard(activity, etPhone);
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with request code 1002 closes this screen, and every other
        // result is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1002) {
            finish();
        }
    }

    public Disposable wxLoginSubscription;

    /**
     * 使用微信授权返回的 code 登录。
     */
    public static void requestLoginByCode(LoginVerifyCodeActivity activity, String code) {
        // The method is static and takes the activity explicitly. It shows a loading indicator,
        // then sends the WeChat code as the only non-null credential. WxLoginCallback finishes
        // through the same PhoneLoginListener that SMS login uses.
        AccountManager accountManager = AccountManager.instance;
        BasicActivity context = activity.activity;
        PhoneLoginListener listener = new PhoneLoginListener(activity);
        ViewUtils.showLoading(context, "请稍等……");
        GameBoxApi.instance.loginWithCredentials(context, null, null, null, null, null, null, code, null,
                new WxLoginCallback(accountManager, listener, context));
    }

    @Override
    public void onDestroy() {
        // Disposing both bus subscriptions stops later events from reaching this destroyed screen,
        // which their lambdas reference.
        EventBus.disposeIfActive(loginEventSubscription);
        EventBus.disposeIfActive(wxLoginSubscription);
        super.onDestroy();
    }

}
