/*
 * Wraps a PhoneNumberAuthHelper in a lazily created singleton that pre-fetches the carrier number
 * before the one-key login page is shown. preLogin asks the auth helper to accelerate the login
 * page, using a 1000 ms or 5000 ms timeout. Both the success and failure callbacks post to the
 * main looper and hide the shared loading indicator. authHelper must be assigned before preLogin
 * is called, or the call does nothing.
 */
package app.admin;

import android.os.Handler;
import android.os.Looper;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;

import common.ui.ViewUtils;
import app.util.LogUtil;

/**
 * 预取号工具封装
 *
 */
public class PreLoginHelper {
    //单例模式
    public static volatile PreLoginHelper instance;

    /**
     * Double-checked locking on the class monitor. The volatile field keeps another thread from
     * seeing a partly built instance.
     */
    public static PreLoginHelper getInstance() {
        if (instance == null) {
            synchronized (PreLoginHelper.class) {
                if (instance == null) {
                    instance = new PreLoginHelper();
                }
            }
        }
        return instance;
    }

    /**
     * This is set from outside the class. While it is null, preLogin returns without doing
     * anything.
     */
    public PhoneNumberAuthHelper authHelper;
    /**
     * This is cleared when preLogin is called with true. No code in this class calls it.
     */
    public PreLoginCallback callback;

    // 运营商环境可用（收到过 600024）
    public boolean envAvailable;

    // 预取号超时：true 为 5000ms，否则 1000ms
    public boolean useLongTimeout = false;

    /**
     * When clearCallback is true, the callback is dropped before the null check on authHelper, so
     * it is cleared even when no pre-fetch runs.
     */
    public void preLogin(boolean clearCallback) {
        if (clearCallback) callback = null;
        if (authHelper == null) return;
        // For example, with useLongTimeout false, accelerateLoginPage gets 1000.
        int timeout = useLongTimeout ? 5000 : 1000;
        authHelper.accelerateLoginPage(timeout, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                LogUtil.debug("x", "预取号成功: vendor -> "+vendor);
                // The SDK callback may arrive off the main thread, so the UI work is posted to the
                // main looper.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoginPage(PreLoginHelper.this);
                    }
                });
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                LogUtil.debug("x", "预取号失败: vendor -> "+vendor+", ret -> "+ret);
                // The failure path does the same as the success path and only hides the loading
                // indicator, so both outcomes leave the screen free of a spinner.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoginPage(PreLoginHelper.this);
                    }
                });
            }
        });
    }

    /**
     * Any exception from dismissing the indicator is printed and swallowed, so the callback and
     * click paths that call this always continue.
     */
    public static void dismissLoginPage(PreLoginHelper preLoginHelper) {
        try {
            ViewUtils.dismissLoading();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface PreLoginCallback {
        /**
         * true sends the user on to the SMS-code screen (one-key login unavailable or failed).
         */
        void onAuthResult(boolean isSuccess);
    }

}
