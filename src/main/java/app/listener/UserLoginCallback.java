/*
 * Handles the login response. It stores the returned user in AccountManager and then starts
 * follow-up requests: extended user info and the regression check while logged in, and user info
 * submission when a user came back.
 */
package app.listener;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.MainActivity;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

public class UserLoginCallback extends ApiCallback {
    public final MainActivity activity;

    public UserLoginCallback(MainActivity activity) {this.activity = activity;}

    @Override
    public void onSuccess(Object data) {
        JBeanUser bean = (JBeanUser) data;
        BeanUser user = bean.getData();
        // saveUser runs before the isLoggedIn checks, so those checks see this response's user. A
        // failure saves null instead.
        AccountManager.instance.saveUser(user);
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.getUserInfoEx(false, activity.activity, new AuthStatusCallback(activity));
        }
        if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.checkRegression(activity.activity, new RegressionCallback(activity));
        }
        activity.refreshReadPointStatus();
        if (user != null) {
            GameBoxApi.instance.submitUserInfo(activity.activity, new BaseCallback(this));
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        AccountManager.instance.saveUser(null);
    }
}
