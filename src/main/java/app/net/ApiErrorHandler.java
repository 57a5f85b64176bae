/*
 * Turns a failed API call's numeric code and message into user feedback and follow-up navigation,
 * then passes the failure on to the caller. handleError fills an empty message from a fixed table
 * of negative client-side codes and shows a toast for most codes. When an Activity is given, it
 * runs a code-specific action such as logout, identity verification or an update check. Finally it
 * calls callback.onFailure with the resulting message. The public fields hold client configuration
 * and session key material that subclasses set up. lastTokenErrorTime is the only field
 * handleError reads and writes itself.
 */
package app.net;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.SettingsStore;
import app.session.UpdateChecker;
import app.util.ActivityUtils;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.BeanPoints;
import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public abstract class ApiErrorHandler {
    public boolean isDebug;
    public int versionCode;
    public Gson gson;
    /**
     * aesKey and aesIv are the session AES key and IV; encryptedAesKey and encryptedIv are their
     * RSA-encrypted string forms sent with encrypted requests.
     */
    public byte[] aesKey;
    public byte[] aesIv;
    public String encryptedAesKey;
    public String encryptedIv;
    /**
     * Milliseconds timestamp of the last handled token error, used to throttle repeated logouts.
     */
    public long lastTokenErrorTime;

    /**
     * msg is only replaced when empty, so a server-supplied message is kept even for the negative
     * client codes. onFailure runs last on every path except a token error repeated within one
     * second, which returns before the callback is notified.
     */
    public void handleError(final int code, String msg, final Activity activity, final ApiCallback callback) {
        if (TextUtils.isEmpty(msg)) {
            switch (code) {
                case -10002:
                    msg = "网络连接超时";
                    break;
                case -10006:
                    msg = "网络已断开";
                    break;
                case -10003:
                    msg = "JSON解析异常";
                    break;
                case -10001:
                    msg = "网络请求失败";
                    break;
                case -10005:
                    msg = "未获取到数据";
                    break;
                default:
                    msg = "未知错误";
                    break;
            }
        }
        // Codes -1 and -30 never get this toast; -30 shows its own dialog below. When a callback
        // is present, its isCancellable result decides whether the toast appears.
        if (code != -1 && code != -30 &&
                (callback == null || callback.isCancellable())) {
            ToastUtil.showToast(activity, msg);
        }

        if (activity != null) {
            switch (code) {
                // token missing or invalid
                case -3:
                case -2: {
                    // Token errors less than 1000 ms apart are dropped, so parallel requests
                    // failing together cause one logout. For example, errors at t=5000 and t=5600
                    // give a single logout, and the second returns early.
                    long curTime = System.currentTimeMillis();
                    if (curTime - lastTokenErrorTime < 1000L) {
                        return;
                    }
                    lastTokenErrorTime = curTime;
                    if (AnalyticsManager.instance.initialized) {
                        MobclickAgent.onEvent(activity, "token_error");
                    }
                    // The login screen opens from the logout listener, so it waits for logout to
                    // report completion and only happens when a callback was supplied.
                    AccountManager.instance.logout(activity, new AccountManager.OnLogoutListener() {
                        @Override
                        public void onLogout() {
                            if (callback != null) {
                                callback.goToLogin(activity);
                            }
                        }
                    });
                    break;
                }
                case -11: {
                    if (AnalyticsManager.instance.initialized) {
                        MobclickAgent.onEvent(activity, "logout");
                    }
                    // After logout the current screen is finished and the verify-code login screen
                    // starts, prefilled with the last stored login phone when one exists.
                    AccountManager.instance.logout(activity, new AccountManager.OnLogoutListener() {
                        @Override
                        public void onLogout() {
                            activity.finish();
                            Intent intent = new Intent(activity, LoginVerifyCodeActivity.class);
                            String phone = SettingsStore.INSTANCE.prefs.getString("user_login_phone", "");
                            if (!TextUtils.isEmpty(phone)) {
                                intent.putExtra("name", phone);
                            }
                            activity.startActivity(intent);
                        }
                    });
                    break;
                }
                case -10:
                    AppUtils.openRechargeSvip(activity);
                    break;
                case -9:
                    ActivityUtils.startActivity(activity, CertificationActivity.class);
                    break;
                case -8:
                    new BindPhoneDialog(activity).show();
                    break;
                // a newer app version is required
                case -6:
                    if (!ActivityUtils.isActivityDestroyed(activity)) {
                        new UpdateChecker(activity).checkUpdateManually();
                    }
                    break;
                // message shown in a dialog instead of a toast
                case -30:
                    final CommonDialog dialog = new CommonDialog(activity, false);
                    dialog.setMsg(msg);
                    dialog.setPositiveBtn("知道了", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    dialog.show();
                    // If the dialog did not end up showing, the message falls back to a toast.
                    if (!dialog.isShowing()) {
                        ToastUtil.showToast(activity, msg);
                    }
                    break;
            }
        }
        if (callback != null) {
            callback.onFailure(code, msg);
        }
    }

    /**
     * Non-static holder for one decoded response. data is null on every failure path, and code and
     * msg then describe the error; points carries reward entries to display on success.
     */
    public class ApiResult<T> {
        public int code;
        public String msg;
        public T data;
        public List<BeanPoints> points;
    }

}
