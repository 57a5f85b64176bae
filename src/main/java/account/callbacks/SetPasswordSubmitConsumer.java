package account.callbacks;

import android.text.TextUtils;
import android.widget.EditText;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.ui.account.SettingPasswordActivity;

import java.util.LinkedHashMap;

import app.net.GameBoxApi;
import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

/**
 * Submit of the set-password screen: both fields filled, at least 6 characters and equal, then the
 * new password is sent encrypted; SettingPasswordCallback saves it to the login history.
 */
public class SetPasswordSubmitConsumer implements Consumer<Object> {

    public final SettingPasswordActivity activity;

    public SetPasswordSubmitConsumer(SettingPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        String password = checkPasswords(activity.etPassword, activity.etSurePassword, "请输入重复密码");
        if (password == null) {
            return;
        }
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("newPassword", api.encryptPassword(password));
        api.request(activity, new SettingPasswordCallback(activity, activity.userAccount, password), JBeanBase.class,
                api.buildRequest("api/user/changePassword", params, api.isDebug, true), false);
    }

    /**
     * The password typed in both fields (also the register screen's): filled, at least 6 characters
     * and typed twice alike; otherwise null, with the error on the field at fault. An empty repeat
     * field shows repeatEmptyError when one is given.
     */
    public static String checkPasswords(EditText etPassword, EditText etRepeat, String repeatEmptyError) {
        String password = etPassword.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            etPassword.requestFocus();
            etPassword.setError("请输入密码");
            return null;
        }
        if (password.length() < 6) {
            etPassword.requestFocus();
            etPassword.setError("密码不能小于6位");
            return null;
        }
        String repeat = etRepeat.getText().toString().trim();
        if (!password.equals(repeat)) {
            etRepeat.requestFocus();
            etRepeat.setError(repeat.isEmpty() && repeatEmptyError != null ? repeatEmptyError : "两次输入密码不一致");
            return null;
        }
        return password;
    }
}
