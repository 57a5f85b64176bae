/*
 * Handles a reply that returns the updated basic user. It hides loading, then saves the user and
 * redraws the profile when a record is present. A null record or a failure only hides the
 * indicator.
 */
package account.callbacks;

import app.net.ApiCallback;
import app.session.AccountManager;

import com.a3733.gamebox.bean.BeanUser;
import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import common.ui.ViewUtils;

public class MyProfileUserCallback extends ApiCallback {

    public final MyProfileActivity activity;

    public MyProfileUserCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUser jBeanUser = (JBeanUser) data;
        ViewUtils.dismissLoading();
        BeanUser beanUser = jBeanUser.getData();
        if (beanUser != null) {
            // The user is saved before loadUserInfo so the redraw reads the new values from
            // AccountManager.
            AccountManager.instance.saveUser(beanUser);
            activity.loadUserInfo();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }

}
