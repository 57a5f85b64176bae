package account.callbacks;

import android.text.TextUtils;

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
        String password = activity.getTrimmedText(activity.etPassword);
        if (TextUtils.isEmpty(password)) {
            activity.etPassword.requestFocus();
            activity.etPassword.setError("请输入密码");
            return;
        }
        if (password.length() < 6) {
            activity.etPassword.requestFocus();
            activity.etPassword.setError("密码不能小于6位");
            return;
        }
        String surePassword = activity.getTrimmedText(activity.etSurePassword);
        if (TextUtils.isEmpty(surePassword)) {
            activity.etSurePassword.requestFocus();
            activity.etSurePassword.setError("请输入重复密码");
            return;
        }
        if (!password.equals(surePassword)) {
            activity.etSurePassword.requestFocus();
            activity.etSurePassword.setError("两次输入密码不一致");
            return;
        }
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        LinkedHashMap<String, String> params = api.buildCommonParams();
        params.put("newPassword", api.encryptPassword(password));
        api.request(activity, new SettingPasswordCallback(activity, activity.userAccount, password), JBeanBase.class,
                api.buildRequest("api/user/changePassword", params, api.isDebug, true), false);
    }
}
