/*
 * First step of loading the profile. It saves the basic user record and then requests the extended
 * info, which MyProfileInfoCallback applies. If this request fails, the screen redraws from the
 * user already stored.
 */
package account.callbacks;

import app.net.ApiCallback;
import app.net.GameBoxApi;
import app.session.AccountManager;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.ui.account.MyProfileActivity;

public class MyProfileDataCallback extends ApiCallback {

    public final MyProfileActivity activity;

    public MyProfileDataCallback(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        JBeanUser jBeanUser = (JBeanUser) data;
        AccountManager.instance.saveUser(jBeanUser.getData());
        // Both outcomes of the follow-up call also run loadUserInfo, so the profile is redrawn
        // whichever way it ends.
        GameBoxApi.instance.getUserInfoEx(false, activity.activity, new MyProfileInfoCallback(activity));
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.loadUserInfo();
    }

}
