/*
 * Checks the register form for whichever layout is showing, asks for agreement when needed, then
 * calls GameBoxApi.register with an AccountLoginCallback that logs the new account in. Fields of
 * the hidden mode stay null, so the request carries either phone and SMS code or username and
 * password. On success, the listener writes the login history and returns RESULT_OK to the caller.
 */
package account.callbacks;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.ui.account.RegisterActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;

import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountLoginCallback;
import app.session.AccountManager;
import app.session.LoginHistory;
import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

/**
 * Register button. Phone mode needs a phone and the SMS code; username mode needs a username and a
 * password of at least 6 characters typed twice alike. The agreement box must be ticked (CPS
 * channels hide it). A registered user is logged in, saved to the login history and the screen
 * closes with RESULT_OK.
 */
public class RegisterSubmitConsumer implements Consumer<Object> {

    public final RegisterActivity activity;

    public RegisterSubmitConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        String phone = null;
        String code = null;
        String username = null;
        String password = null;
        // The phone layout's visibility picks the mode. INVISIBLE or GONE both count as username
        // mode.
        if (activity.layoutPhone.getVisibility() == View.VISIBLE) {
            phone = activity.getTrimmedText(activity.etPhone);
            if (TextUtils.isEmpty(phone)) {
                activity.etPhone.requestFocus();
                // The transparent drawable puts an invisible icon in place of the usual error
                // icon, keeping only the message.
                activity.etPhone.setError("请输入手机号", new ColorDrawable(Color.TRANSPARENT));
                return;
            }
            code = activity.getTrimmedText(activity.etSecurityCode);
            if (TextUtils.isEmpty(code)) {
                activity.etSecurityCode.requestFocus();
                activity.etSecurityCode.setError("请输入验证码");
                return;
            }
        } else {
            username = activity.getTrimmedText(activity.etUsername);
            if (TextUtils.isEmpty(username)) {
                activity.etUsername.requestFocus();
                activity.etUsername.setError("请输入用户名");
                return;
            }
            // The length is counted after trimming, so "abcde" (5 characters) or "  abcde  " stops
            // here.
            if (username.length() < 6) {
                activity.etUsername.requestFocus();
                activity.etUsername.setError("用户名不能小于6位");
                return;
            }
            // With null as the empty-repeat message, an empty repeat field shows the mismatch
            // error.
            password = SetPasswordSubmitConsumer.checkPasswords(activity.etPassword, activity.etRePassword, null);
            if (password == null) {
                return;
            }
        }
        Activity host = activity.activity;
        // The request is held back only when the box is unticked and the channel is not CPS.
        // Agreeing in the dialog just ticks the box, so the user must tap register again.
        if (!activity.cbCheck.isChecked() && !AppUtils.isCpsChannel(host)) {
            UserPrivacyDialog dialog = new UserPrivacyDialog(host);
            dialog.setOnUserChoose(new UserPrivacyDialog.UserChooseListener() {
                @Override
                public void onChoose(boolean agree) {
                    if (agree) {
                        activity.cbCheck.setChecked(true);
                    }
                }
            });
            dialog.show();
            return;
        }

        // In phone mode the phone number is the account name passed to the login callback and the
        // history.
        final String account = username != null ? username : phone;
        final String pwd = password;
        ViewUtils.showLoading(host, "请稍等……");
        GameBoxApi.instance.register(phone, code, String.valueOf(activity.countryCode), username, password, host,
                new AccountLoginCallback(AccountManager.instance, new AccountManager.LoginListener() {
                    @Override
                    public void onSuccess(BeanUser user) {
                        // Only username registrations set a password, so phone registrations are
                        // never written to the login history.
                        if (pwd != null) {
                            // A null user saves the entry with no avatar.
                            LoginHistory.getInstance().saveLogin(account, pwd, user == null ? null : user.getAvatar());
                        }
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }

                    @Override
                    public void onError(String msg) {
                        // AccountLoginCallback has closed the loading dialog and the refusal was toasted
                    }
                }, host, account, password, true));
    }
}
