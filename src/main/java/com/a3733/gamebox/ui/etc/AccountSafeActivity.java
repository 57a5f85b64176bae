/*
 * Runs the account security screen. onCreate wires each row except the account name to a click
 * consumer throttled to one click per second, subscribes to WeChat authorisation events on the
 * app's event bus, and draws the stored user. The subscription is disposed in onDestroy. onResume
 * and the dismissal of the bind-phone dialog both call refreshUserInfo, which closes the screen
 * for a logged-out user and otherwise fetches the user through AccountInfoCallback.
 * prepareUserSave records the stored WeChat nickname in knownWxNickname. finishUserInfoLoading
 * writes it back when the stored user then has none, and redraws the rows.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanWxBind;
import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.jakewharton.rxbinding2.view.RxView;
import com.wxyx.gamebox.R;
import com.wxyx.gamebox.wxapi.WXEntryActivity;

import app.base.ui.EventBus;
import app.etc.settings.AccountInfoCallback;
import app.etc.settings.AccountSafeBindPhoneConsumer;
import app.etc.settings.AccountSafePasswordCheckConsumer;
import app.etc.settings.AccountSafeWxBindCallback;
import app.etc.settings.AccountSafeWxLoginConsumer;
import app.etc.settings.CertificationStartConsumer;
import app.etc.settings.CloseAccountStartConsumer;
import app.etc.settings.ResetPasswordStartConsumer;
import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Account security: account name, bound phone, password, real-name certification, WeChat binding
 * and closing the account. The user info (and then the extended info for the certification
 * state) is fetched on every resume.
 */
public class AccountSafeActivity extends BaseActivity implements DialogInterface.OnDismissListener {

    public SettingItem itemUsername;
    public SettingItem itemBindPhone;
    public SettingItem itemChangePassword;
    public SettingItem itemCertification;
    public SettingItem itemWxUnBind;
    public SettingItem itemCloseAccount;

    /**
     * WeChat nickname known before a refresh; kept when the refreshed user carries none.
     */
    public String knownWxNickname;
    /**
     * Kept only so onDestroy can dispose it; otherwise the bus would keep delivering events to a
     * destroyed activity.
     */
    public Disposable wxLoginSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("账号安全");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemUsername = findViewById(R.id.itemUsername);
        itemBindPhone = findViewById(R.id.itemBindPhone);
        itemChangePassword = findViewById(R.id.itemChangePassword);
        itemCertification = findViewById(R.id.itemCertification);
        itemWxUnBind = findViewById(R.id.itemWxUnBind);
        itemCloseAccount = findViewById(R.id.itemCloseAccount);
        itemUsername.setMiddleText("账号");
        itemBindPhone.setMiddleText("绑定手机");
        itemChangePassword.setMiddleText("修改密码");
        itemCertification.setMiddleText("实名认证");
        itemWxUnBind.setMiddleText("绑定微信");
        itemCloseAccount.setMiddleText("注销账号");

        // throttleFirst lets the first click through and drops the rest for one second, so a
        // double tap starts one action, not two.
        RxView.clicks(itemBindPhone).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new AccountSafeBindPhoneConsumer(this));
        RxView.clicks(itemChangePassword).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new ResetPasswordStartConsumer(this));
        RxView.clicks(itemCertification).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CertificationStartConsumer(this));
        RxView.clicks(itemWxUnBind).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new AccountSafePasswordCheckConsumer(this));
        RxView.clicks(itemCloseAccount).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(new CloseAccountStartConsumer(this));

        // A WeChat authorisation granted while this screen is open binds that WeChat account.
        wxLoginSubscription = EventBus.SingletonHolder.INSTANCE.bus.ofType(WXEntryActivity.AuthEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountSafeWxLoginConsumer(this));

        // Drawing the stored user at once keeps the rows filled while the request from onResume is
        // still running.
        showUser();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshUserInfo();
    }

    @Override
    public void onDestroy() {
        // Disposed before super.onDestroy, so no authorisation event reaches the consumer during
        // teardown.
        EventBus.disposeIfActive(wxLoginSubscription);
        super.onDestroy();
    }

    /**
     * The bind-phone dialog closed (bound, unbound or cancelled): the user info is fetched again.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        refreshUserInfo();
    }

    public final void refreshUserInfo() {
        // A logged-out user gets no request; the screen simply closes.
        if (!AccountManager.instance.isLoggedIn()) {
            finish();
            return;
        }
        // The result goes to AccountInfoCallback, which is given this activity.
        GameBoxApi.instance.getUserInfo(false, activity, new AccountInfoCallback(this));
    }

    /**
     * Fills the rows from the stored user.
     */
    public final void showUser() {
        BeanUser user = AccountManager.instance.getCurrentUser();
        // Without a stored user the rows keep whatever text they already show.
        if (user == null) {
            return;
        }
        itemUsername.setRightText(user.getUsername());
        String mobile = user.getMobile();
        // A null or empty mobile number shows 未绑定; any other number is masked by maskPhone.
        itemBindPhone.setRightText(TextUtils.isEmpty(mobile) ? "未绑定" : maskPhone(mobile));
        String wxNickname = user.getWxNickname();
        // With no nickname the row offers 设置绑定 instead of a name.
        itemWxUnBind.setRightText(TextUtils.isEmpty(wxNickname) ? "设置绑定" : wxNickname);
    }

    /**
     * 13812345678 shows as 138****5678; shorter numbers are shown as they are.
     */
    public static String maskPhone(String phone) {
        // phone must not be null. A 12-character value such as 861381234567 becomes 861****4567,
        // because only the first three and last four characters are kept.
        if (phone.length() < 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    public static void prepareUserSave(AccountSafeActivity activity) {
        BeanUser user = AccountManager.instance.getCurrentUser();
        // A missing user leaves null, so finishUserInfoLoading then restores nothing.
        activity.knownWxNickname = user == null ? null : user.getWxNickname();
    }

    public static void finishUserInfoLoading(AccountSafeActivity activity) {
        ViewUtils.dismissLoading();
        BeanUser user = AccountManager.instance.getCurrentUser();
        // Restores only when the refreshed user has an empty nickname and one was known. For
        // example, known "abc" and refreshed "" means "abc" is saved back before the rows are
        // redrawn.
        if (user != null && TextUtils.isEmpty(user.getWxNickname()) && !TextUtils.isEmpty(activity.knownWxNickname)) {
            saveWxNickname(activity, activity.knownWxNickname);
        }
        activity.showUser();
    }

    /**
     * Stores the WeChat nickname on the logged-in user (null once unbound).
     */
    public static void saveWxNickname(AccountSafeActivity activity, String wxNickname) {
        // Updated even when no user is stored; after an unbind the null here keeps
        // finishUserInfoLoading from restoring the old nickname.
        activity.knownWxNickname = wxNickname;
        AccountManager accountManager = AccountManager.instance;
        BeanUser user = accountManager.getCurrentUser();
        if (user != null) {
            user.setWxNickname(wxNickname);
            // Writes the change to the user table as well as to the in-memory object.
            accountManager.userDao.update(user);
        }
    }

    /**
     * Binds the WeChat account of an authorisation code to the logged-in user.
     */
    public static void bindWxAccount(AccountSafeActivity activity, String code) {
        // activity.activity is the context field that BaseActivity supplies, used for both the
        // dialog and the request.
        ViewUtils.showLoading(activity.activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        // The authorisation code is added to the common parameters; the JBeanWxBind result goes to
        // AccountSafeWxBindCallback.
        params.put("wxCode", code);
        api.execute(activity.activity, new AccountSafeWxBindCallback(activity), JBeanWxBind.class,
                api.buildRequest("api/user/wxBind", params, api.isDebug, true));
    }
}
