/*
 * Runs two independent requests after a login succeeds, and each may show a dialog on the given
 * activity. For build flavor 1 only, it fetches extended user info and shows the certification
 * check dialog unless the auth status is 2. For every flavor, it checks whether the user is
 * returning and, if so, shows the come-back dialog filled with the returned data. A failure of
 * either request shows nothing.
 */
package account.callbacks;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;
import app.session.SettingsStore;

public final class UserInfoListener implements AccountManager.OnLoginSuccessListener {
    public final Activity activity;

    public UserInfoListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoginSuccess(BeanUser user) {
        if (SettingsStore.INSTANCE.getFlavor() == 1) {
            // 用户登录成功后，获取该用户是否认证
            GameBoxApi.instance.getUserInfoEx(false, activity, new ApiCallback() {
                @Override
                public void onSuccess(Object result) {
                    JBeanUserEx jbean = (JBeanUserEx) result;
                    BeanUserEx bean = jbean.getData();
                    // A missing data object is treated like an uncertified user, so the check
                    // dialog appears in that case too.
                    if (bean == null || bean.getAuthStatus() != 2) {
                        new CertificationCheckDialog(activity).show();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                }
            });
        }

        // 获取当前用户是否为老用户回归
        GameBoxApi.instance.checkRegression(activity, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                JBeanUserRegression.DataBean data = ((JBeanUserRegression) result).getData();
                // No dialog appears when the data is absent or the regression flag is false.
                if (data != null && data.isRegression()) {
                    OldUserComeBackDialog dialog = new OldUserComeBackDialog(activity);
                    dialog.initData(data);
                    dialog.show();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}
