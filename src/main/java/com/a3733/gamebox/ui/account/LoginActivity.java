/*
 * Runs the account-and-password login screen, plus static entry points that first try a one-key
 * phone-number login. Callers use start or startForResult. Both set AccountManager's success
 * listener and call oneKeyLogin. That call either configures the phone-number auth page and
 * requests a token, or hands a true result to OneKeyLoginCallback, which opens
 * LoginVerifyCodeActivity. On the screen, onClick checks the typed name and password, requires the
 * agreement box unless the channel is CPS, stores the last login name and calls
 * GameBoxApi.loginWithAccount. The saved-account popup is built once and reused, and
 * animateUserSelector flips the selector button as the popup opens.
 */
package com.a3733.gamebox.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melsavio.libraries.util.CommonPopupWindowUtils;
import cn.sharesdk.login.LoginApi;
import cn.sharesdk.login.OnLoginListener;
import cn.sharesdk.login.UserInfo;

import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.TextActionProvider;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.jakewharton.rxbinding2.view.RxView;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.wxyx.gamebox.R;

import androidx.core.view.MenuItemCompat;

import common.ui.ViewUtils;

import app.util.KeyboardUtils;
import app.util.ActivityUtils;

import app.net.AppUtils;
import app.net.GameBoxApi;
import app.net.WebUrls;

import app.session.AccountManager;
import app.session.AccountLoginCallback;
import app.session.LoginHistory;
import app.session.SettingsStore;

import app.admin.PreLoginHelper;
import app.admin.LoginPageClickListener;

import account.callbacks.ClearHistoryConsumer;
import account.callbacks.PrivacyCheckListener;
import account.callbacks.UsernameTextWatcher;
import account.callbacks.LoginDismissListener;
import account.callbacks.LoginHistoryListener;
import account.callbacks.UserInfoListener;
import account.callbacks.LoginResultCallback;
import account.callbacks.LoginPopupItemListener;

import app.text.TextBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 用户登录
 */

public class LoginActivity extends BaseActivity {
    /**
     * Bound by LoginActivity_ViewBinding; onCreate sets its top margin to the status bar height.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Holds the buttons at the right of the username field; its width becomes the field's right
     * padding when a username error is shown.
     */
    @BindView(R.id.itemRight)
    public View itemRight;
    @BindView(R.id.btnUserDelete)
    public View btnUserDelete;
    @BindView(R.id.btnUserSelector)
    public View btnUserSelector;
    @BindView(R.id.etUsername)
    public EditText etUsername;
    @BindView(R.id.etPassword)
    public EditText etPassword;
    /**
     * Starts from the save_passwurd preference, which is true when unset, and writes every later
     * toggle back to it; its state at click time is handed to AccountLoginCallback.
     */
    @BindView(R.id.cbSavePassword)
    public AppCompatCheckBox cbSavePassword;
    /**
     * Agreement checkbox; onCreate unticks it on every creation and hides it on CPS channels,
     * where login goes ahead without it.
     */
    @BindView(R.id.cbCheck)
    public CheckBox cbCheck;

    /**
     * Stays null until the first tap on btnUserSelector, then holds the one popup that every later
     * tap shows again.
     */
    public CommonPopupWindowUtils userSelectorPopup;
    /**
     * Prefilled username: the "name" intent extra, or the last_login_name preference when that
     * extra is missing or empty.
     */
    public String loginName;
    /**
     * Time in milliseconds of the last one-key attempt that got past the one-second guard; static,
     * so start, startForResult and oneKeyLogin all share it.
     */
    public static long lastOneKeyLoginTime;

    @OnClick({R.id.btnForgotPassword, R.id.btnUserDelete, R.id.btnUserSelector, R.id.btnLogin,
            R.id.btnTPLoginQQ, R.id.btnTPLoginWechat, R.id.btnTPLoginSina})
    public void onClick(View view) {
        // A tap rejected by ViewUtils.isFastClick does nothing, on top of the debouncing listener
        // that the binding class installs.
        if (ViewUtils.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.btnForgotPassword:
                // The typed text is passed on as a phone number only if it is exactly 11 digits:
                // "12345678901" is passed, while "1234567890" (10 digits) or "abc12345678" opens
                // the reset screen with null.
                String phone = getTrimmedText(etUsername);
                if (!TextUtils.isEmpty(phone) && TextUtils.isDigitsOnly(phone) && phone.length() == 11) {
                    ResetPasswordActivity.start(activity, phone);
                } else {
                    ResetPasswordActivity.start(activity, null);
                }
                break;
            case R.id.btnUserDelete:
                etUsername.setText("");
                break;
            case R.id.btnUserSelector:
                // Built once: layout popup_user_login at full width and wrapped height,
                // LoginPopupItemListener as the builder's listener, and LoginDismissListener
                // called when it closes.
                if (userSelectorPopup == null) {
                    CommonPopupWindowUtils.Builder builder = new CommonPopupWindowUtils.Builder(this);
                    builder.setView(R.layout.popup_user_login);
                    builder.setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    builder.setAnimationStyle(R.style.AnimDown);
                    builder.setBackgroundLevel(1f);
                    builder.listener = new LoginPopupItemListener(this);
                    builder.params.outsideTouchable = true;
                    userSelectorPopup = builder.create();
                    userSelectorPopup.setOnDismissListener(new LoginDismissListener(this));
                }
                // Shown below btnUserSelector on every tap, after which the button is flipped and
                // the keyboard hidden.
                userSelectorPopup.showAsDropDown(btnUserSelector);
                animateUserSelector(true);
                KeyboardUtils.hideKeyboard(activity, etUsername);
                break;
            case R.id.btnLogin:
                String username = getTrimmedText(etUsername);
                // Checks run in order and stop at the first failure: empty username, username
                // under 6 characters, empty password, password under 6. Each failure focuses its
                // field and sets the error text. For example, "abcdef" (6 characters) passes and
                // "abcde" (5) fails.
                if (TextUtils.isEmpty(username)) {
                    etUsername.requestFocus();
                    etUsername.setError("请输入用户名");
                } else if (username.length() < 6) {
                    etUsername.requestFocus();
                    etUsername.setError("用户名不能小于6位");
                } else {
                    String password = getTrimmedText(etPassword);
                    if (TextUtils.isEmpty(password)) {
                        etPassword.requestFocus();
                        etPassword.setError("请输入密码");
                    } else if (password.length() < 6) {
                        etPassword.requestFocus();
                        etPassword.setError("密码不能小于6位");
                    } else {
                        // Login needs the agreement box ticked unless AppUtils.isCpsChannel is
                        // true; otherwise UserPrivacyDialog opens and PrivacyCheckListener
                        // receives the user's choice.
                        if (cbCheck.isChecked() || AppUtils.isCpsChannel(activity)) {
                            AccountManager accountManager = AccountManager.instance;
                            // Read when the request is sent and passed by value, so toggling the
                            // box later does not change what this login does with the password.
                            boolean savePassword = cbSavePassword.isChecked();
                            LoginResultCallback callback = new LoginResultCallback(this, username, password);
                            ViewUtils.showLoading(activity, "请稍等……");
                            // Stored as the last login name before any response arrives.
                            SettingsStore.INSTANCE.saveLastLoginName(username);
                            // AccountLoginCallback receives the AccountManager, the screen's
                            // LoginResultCallback, the credentials and the save-password choice.
                            GameBoxApi.instance.loginWithAccount(activity, username, password, null, null, null, null,
                                    new AccountLoginCallback(accountManager, callback, activity, username, password,
                                            savePassword));
                        } else {
                            UserPrivacyDialog dialog = new UserPrivacyDialog(activity);
                            dialog.setOnUserChoose(new PrivacyCheckListener(this));
                            dialog.show();
                        }
                    }
                    // This break runs once the username has passed, so the padding change below
                    // runs only after a username error, not after a password error or a sent
                    // request.
                    break;
                }

                // keep the error icon of the username field clear of the buttons on its right
                etUsername.setPadding(etUsername.getPaddingLeft(), etUsername.getPaddingTop()
                        , itemRight.getWidth(), etUsername.getPaddingBottom());
                break;
            case R.id.btnTPLoginQQ:
                loginWithPlatform("QQ");
                break;
            case R.id.btnTPLoginSina:
                loginWithPlatform("SinaWeibo");
                break;
            case R.id.btnTPLoginWechat:
                loginWithPlatform("Wechat");
                break;
        }
    }

    /**
     * Does not open this screen itself. It replaces AccountManager's success listener with a
     * UserInfoListener and starts the one-key flow, which opens LoginVerifyCodeActivity on a true
     * auth result.
     */
    public static void start(Activity activity) {
        AccountManager.instance.loginSuccessListener = new UserInfoListener(activity);
        oneKeyLogin(activity, false);
    }

    /**
     * Same as start, except the OneKeyLoginCallback it creates gets forResult true.
     */
    public static void startForResult(Activity activity) {
        AccountManager.instance.loginSuccessListener = new UserInfoListener(activity);
        oneKeyLogin(activity, true);
    }

    /**
     * Registers a new OneKeyLoginCallback on the shared PreLoginHelper, then takes one of three
     * paths. With no auth helper, or a helper whose checkEnvAvailable is false, it goes straight
     * to onAuthResult(true). Otherwise it styles the auth page and requests a login token.
     */
    public static void oneKeyLogin(Activity activity, boolean forResult) {
        long currentTimeMillis = System.currentTimeMillis();
        // Guards against repeated calls: with calls at 5000 ms and 5600 ms, the second is dropped
        // (600 < 1000) and the stored time stays 5000, so a call at 6100 ms goes through (1100).
        // The first call passes because the field starts at 0.
        long timeInterval = currentTimeMillis - lastOneKeyLoginTime;
        if (timeInterval < 1000)
            return;
        lastOneKeyLoginTime = currentTimeMillis;
        PreLoginHelper preLoginHelper = PreLoginHelper.getInstance();
        PreLoginHelper.PreLoginCallback callback = new OneKeyLoginCallback(activity, forResult);
        // Replaces any callback left by an earlier call; the last branch below reads this field
        // back.
        preLoginHelper.callback = callback;
        PhoneNumberAuthHelper authHelper = preLoginHelper.authHelper;
        if (authHelper == null) {
            callback.onAuthResult(true);
        } else if (authHelper.checkEnvAvailable()) {
            ViewUtils.showLoading(activity, "请稍等……");
            if (preLoginHelper.authHelper != null) {
                // Removes the custom views an earlier call registered before adding them again, so
                // repeated calls do not stack a second "other way to login" entry.
                preLoginHelper.authHelper.removeAuthRegisterXmlConfig();
                preLoginHelper.authHelper.removeAuthRegisterViewConfig();

                // "other way to login" entry below the one-key login button
                TextView otherWayView = (TextView) View.inflate(activity, R.layout.one_key_other_way_login, null);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                // Centred horizontally, 330 dp from the top of the auth page;
                // LoginPageClickListener gets the helper and the calling activity to handle its
                // click.
                params.setMargins(0, ViewUtils.dp2px(330.0F), 0, 0);
                otherWayView.setLayoutParams(params);
                preLoginHelper.authHelper.addAuthRegistViewConfig("login_other_way",
                        new AuthRegisterViewConfig.Builder().setView(otherWayView).setRootViewId(0)
                                .setCustomInterface(new LoginPageClickListener(preLoginHelper, activity)).build());

                // Android 8.0 (API 26) throws when a translucent activity asks for a fixed
                // orientation, so that release gets SCREEN_ORIENTATION_BEHIND.
                int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                        ? ActivityInfo.SCREEN_ORIENTATION_BEHIND : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                int colorPrimary = activity.getResources().getColor(com.mobile.auth.R.color.colorPrimary);
                int white = activity.getResources().getColor(R.color.white);
                int black = activity.getResources().getColor(R.color.black);
                int grey666 = activity.getResources().getColor(R.color.trade_grey666);
                int privacyBlue = activity.getResources().getColor(R.color.privacy_blue);
                // White status and nav bars with dark content; logo 70 by 70 at offset 70, number
                // at 180, slogan at 210, login button at 280. The agreement and privacy links sit
                // 15 dp from the bottom. The privacy checkbox is visible and starts unticked, and
                // the switch-account entry is hidden.
                preLoginHelper.authHelper.setAuthUIConfig(new AuthUIConfig.Builder().setStatusBarColor(white)
                        .setLightColor(true)
                        .setWebViewStatusBarColor(white).setNavColor(white)
                        .setNavText("本机号码一键登录").setNavTextColor(black)
                        .setNavTextSize(18).setNavReturnImgPath("icon_left").setNavReturnImgWidth(ViewUtils.dp2px(10.0F))
                        .setNavReturnImgHeight(ViewUtils.dp2px(10.0F)).setWebNavColor(colorPrimary)
                        .setWebNavTextColor(black)
                        .setWebNavTextSize(18).setWebNavReturnImgPath("icon_left").setLogoImgPath("img_icon")
                        .setLogoWidth(70).setLogoHeight(70).setLogoOffsetY(70)
                        .setLogoScaleType(ImageView.ScaleType.FIT_XY).setNumberColor(black).setNumberSize(17)
                        .setNumberLayoutGravity(1).setNumFieldOffsetY(180).setSloganTextSize(14)
                        .setSloganTextColor(activity.getResources().getColor(R.color.trade_grey999))
                        .setSloganOffsetY(210).setLogBtnText("本机号码一键登录")
                        .setLogBtnTextSize(18).setLogBtnTextColor(activity.getResources().getColor(R.color.white))
                        .setLogBtnBackgroundPath("one_key_login_btn_bg").setLogBtnOffsetY(280)
                        .setLogBtnLayoutGravity(1)
                        .setSwitchAccHidden(true)
                        .setAppPrivacyOne("《用户协议》", WebUrls.agreementUrl())
                        .setAppPrivacyTwo("《隐私政策》", WebUrls.privacyUrl()).setPrivacyTextSize(13)
                        .setAppPrivacyColor(grey666, privacyBlue).setPrivacyOffsetY_B(ViewUtils.dp2px(15.0F))
                        .setPrivacyState(false)
                        .setPrivacyMargin(ViewUtils.dp2px(10.0F)).setCheckboxHidden(false).setLogBtnToastHidden(true)
                        .setPrivacyBefore("登录即代表同意")
                        .setPrivacyEnd("，并授权示例应用查询获取本机号码")
                        .setVendorPrivacyPrefix("《").setVendorPrivacySuffix("》").setPageBackgroundPath(null)
                        .setScreenOrientation(screenOrientation).create());
            }
            // Token request timeout in milliseconds: 5000 when the helper's useLongTimeout flag is
            // set, otherwise 1000.
            int timeout = preLoginHelper.useLongTimeout ? 5000 : 1000;
            preLoginHelper.authHelper.getLoginToken(activity, timeout);
        } else {
            // Reads the callback back from the helper instead of using the local one; it is the
            // object set above unless something replaced it in between.
            PreLoginHelper.PreLoginCallback currentCallback = preLoginHelper.callback;
            if (currentCallback != null) {
                currentCallback.onAuthResult(true);
            }
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_user_login;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("");
        super.setupToolbar(toolbar);
    }

    @Override
    public void initWindow() {
        loginName = getIntent().getStringExtra("name");
        if (TextUtils.isEmpty(loginName)) {
            // Covers a null or empty extra; with the "" default, loginName is not null after this.
            loginName = SettingsStore.INSTANCE.prefs.getString("last_login_name", "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setStatusBarDarkIcons(activity, true);
        // Moves the toolbar down by the status bar height so it starts below the status bar.
        int statusBarHeight = ViewUtils.getStatusBarHeight(getResources());
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
        lp.topMargin = statusBarHeight;
        toolbar.setLayoutParams(lp);

        // The watcher is added before setText, so it also sees the prefilled name.
        etUsername.addTextChangedListener(new UsernameTextWatcher(this));
        etUsername.setText(loginName);
        // The keyboard opens only when there is no name to prefill.
        if (TextUtils.isEmpty(loginName)) {
            KeyboardUtils.showKeyboard(activity, etUsername);
        }
        // The history selector shows only when the login table has at least one row.
        btnUserSelector.setVisibility(LoginHistory.getInstance().loginDao.count() > 0L ? View.VISIBLE : View.GONE);

        // Refills the password from the last_login_passwurd preference, empty when unset.
        String last_login_passwurd = SettingsStore.INSTANCE.prefs.getString("last_login_passwurd", "");
        etPassword.setText(last_login_passwurd);
        cbSavePassword.setChecked(SettingsStore.INSTANCE.prefs.getBoolean("save_passwurd", true));
        // Attached after setChecked, so restoring the stored value does not write it back; each
        // later toggle is saved at once.
        cbSavePassword.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "save_passwurd", isChecked);
            }
        });

        String agreementHtml = String.format("登录即代表您已同意<a href=%s>《用户协议》</a>与<a href=%s>《隐私政策》</a>",
                WebUrls.agreementUrl(), WebUrls.privacyUrl());
        cbCheck.setText(Html.fromHtml(agreementHtml));
        cbCheck.setChecked(false);
        // On CPS channels the box is hidden, which matches the login check that skips it there.
        AppUtils.hideViewsIfCps(activity, cbCheck);
        // Links in the agreement text take the auth library's colorPrimary, and a click opens the
        // URL in WebViewActivity.
        URLSpanUtil.process(cbCheck, activity.getResources().getColor(com.mobile.auth.R.color.colorPrimary), false,
                new URLSpanUtil.OnUrlClickListener() {
                    @Override
                    public void onUrlClick(String url) {
                        WebViewActivity.start(activity, url);
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_trans_form, menu); //加载xml布局文件
        // The item's action provider is a TextActionProvider showing a 14-size black "verification
        // code login" label.
        TextActionProvider actionProvider = (TextActionProvider) MenuItemCompat.getActionProvider(menu.findItem(R.id.action_trans_form));
        actionProvider.setText("验证码登录");
        actionProvider.setTextSize(14);
        actionProvider.setTextColor(Color.BLACK);
        actionProvider.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ViewUtils.isFastClick())
                    return;
                // Switches to code login and closes this screen.
                openVerifyCode(LoginActivity.this);
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Passes the typed username under "name", the same extra initWindow reads, then closes this
     * screen.
     */
    public static void openVerifyCode(LoginActivity self) {
        Intent intent = new Intent(self.activity, LoginVerifyCodeActivity.class);
        intent.putExtra("name", self.etUsername.getText().toString());
        self.startActivity(intent);
        // The finish override below hides the keyboard before the screen closes.
        self.finish();
    }

    /**
     * Fills the login history popup: list of saved accounts and the "delete all" button.
     */
    public static void initUserLoginPopup(LoginActivity self, View view) {
        RecyclerView rvShowUserLoginHistroy = (RecyclerView) view.findViewById(R.id.rvShowUserLoginHistroy);
        TextView btnDeleteAllUserLogin = (TextView) view.findViewById(R.id.btnDeleteAllUserLogin);
        TextView btnNoUserRecord = (TextView) view.findViewById(R.id.btnNoUserRecord);
        UserLoginHistroyRecordAdapter adapter = new UserLoginHistroyRecordAdapter(self.activity);
        DividerItemDecoration decoration = new DividerItemDecoration(self.activity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(new ColorDrawable(Color.parseColor("#B4F0AC")));
        rvShowUserLoginHistroy.addItemDecoration(decoration);
        rvShowUserLoginHistroy.setItemAnimator(new DefaultItemAnimator());
        ViewGroup.LayoutParams layoutParams = rvShowUserLoginHistroy.getLayoutParams();
        // Rows are 40 dp each: with 5 saved logins the list is 120 dp tall and scrolls, and with 3
        // or fewer it wraps its content.
        int itemHeight = ViewUtils.dp2px(40.0F);
        // show at most three rows, scroll for the rest
        layoutParams.height = LoginHistory.getInstance().getRecentLogins().size() > 3 ? itemHeight * 3
                : ViewGroup.LayoutParams.WRAP_CONTENT;
        rvShowUserLoginHistroy.setLayoutParams(layoutParams);
        rvShowUserLoginHistroy.setLayoutManager(new LinearLayoutManager(self.activity));
        List<BeanUserLogin> list = LoginHistory.getInstance().getRecentLogins();
        // The adapter is attached only when history returns a list; the click listener below is
        // set on it either way.
        if (list != null) {
            adapter.addItems(list, false);
            rvShowUserLoginHistroy.setAdapter(adapter);
        }
        adapter.setGetUserClickLogin(new LoginHistoryListener(self, adapter));
        // Clear-all clicks are throttled, so only the first in each 500 ms window reaches
        // ClearHistoryConsumer.
        RxView.clicks(btnDeleteAllUserLogin).throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new ClearHistoryConsumer(self, adapter));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes this screen only when request code 1002 comes back with RESULT_OK; any other
        // result leaves it open.
        if (requestCode == 1002 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    public void finish() {
        // Hides the keyboard on every finish call, including the one in openVerifyCode.
        KeyboardUtils.hideKeyboard(activity, etUsername);
        super.finish();
    }

    /**
     * Starts a ShareSDK login for the platform name that onClick passes ("QQ", "SinaWeibo" or
     * "Wechat"); the listener only returns fixed values and touches neither this screen nor
     * AccountManager.
     */
    public final void loginWithPlatform(String platform) {
        LoginApi api = new LoginApi();
        api.setPlatform(platform);
        api.setOnLoginListener(new OnLoginListener() {
            @Override
            public boolean onLogin(String platform, HashMap<String, Object> res) {
                return false;
            }

            @Override
            public boolean onRegister(UserInfo info) {
                return true;
            }
        });
        api.login(this);
    }

    public final void animateUserSelector(boolean listShow) {
        // With no saved logins, the selector is stopped and hidden instead of animated.
        if (LoginHistory.getInstance().loginDao.count() <= 0L) {
            btnUserSelector.clearAnimation();
            btnUserSelector.setVisibility(View.GONE);
            return;
        }

        // Clears any running flip so the new one starts from the button's normal state.
        btnUserSelector.clearAnimation();

        ScaleAnimation animation;
        // Flips the button vertically around its centre: Y scale goes 1 to -1 when the list opens
        // and -1 back to 1 when it closes, while X stays 1.
        if (listShow) {
            animation = new ScaleAnimation(1, 1, 1, -1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        } else {
            animation = new ScaleAnimation(1, 1, -1, 1,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        }
        animation.setDuration(200);
        // Keeps the end scale after the 200 ms run, so the button stays flipped until the reverse
        // animation.
        animation.setFillAfter(true);
        btnUserSelector.startAnimation(animation);
    }
}
