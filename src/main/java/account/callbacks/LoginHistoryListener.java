/*
 * Reacts to taps in the saved-login popup of the login screen. Type 0 deletes the record from the
 * login history store and the adapter, blanks the remembered last login if it was that user,
 * clears the input fields if they hold that name, and closes the popup once no records remain.
 * Type 1 fills the fields with the record's username and decoded password and closes the popup.
 * Other types are ignored.
 */
package account.callbacks;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.a3733.gamebox.adapter.UserLoginHistroyRecordAdapter;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.net.AppUtils;
import app.session.LoginHistory;
import app.session.SettingsStore;

public class LoginHistoryListener implements UserLoginHistroyRecordAdapter.OnUserClickLoginListener {
    public final UserLoginHistroyRecordAdapter historyAdapter;
    public final LoginActivity loginActivity;

    public LoginHistoryListener(LoginActivity loginActivity, UserLoginHistroyRecordAdapter historyAdapter) {
        this.loginActivity = loginActivity;
        this.historyAdapter = historyAdapter;
    }

    @Override
    public void onUserClickLogin(BeanUserLogin t, int type, int position) {
        switch (type) {
            case 0/*del*/: {
                if (t != null) {
                    LoginHistory.getInstance().loginDao.delete(t);
                    if (loginActivity.loginName.equals(t.getUsername())) {
                        SharedPreferences.Editor editor = SettingsStore.INSTANCE.prefs.edit();
                        editor.putString("last_login_name", "");
                        editor.putString("last_login_passwurd", "");
                        editor.apply();
                    }
                    String name = loginActivity.getTrimmedText(loginActivity.etUsername);
                    if (!TextUtils.isEmpty(name)) {
                        // The fields are cleared only when the typed username equals the deleted
                        // one, so a different name being typed is kept.
                        if (name.equals(t.getUsername())) {
                            loginActivity.etUsername.setText("");
                            loginActivity.etPassword.setText("");
                        }
                    }
                }
                historyAdapter.removeItem(t);
                historyAdapter.notifyItemRemoved(position);
                historyAdapter.notifyDataSetChanged();
                // While records remain the popup stays open; removing the last one dismisses it.
                if (historyAdapter.getItemCount() > 0) {
                    return;
                }
                loginActivity.userSelectorPopup.dismiss();
                break;
            }
            case 1/*select*/: {
                if (t != null) {
                    loginActivity.etUsername.setText(t.getUsername());
                    // Stored passwords are Base64 encoded and are decoded before being put into
                    // the field.
                    loginActivity.etPassword.setText(AppUtils.base64Decode(t.getPassword()));
                    loginActivity.userSelectorPopup.dismiss();
                }
                break;
            }
            default: {
                break;
            }
        }
    }
}
