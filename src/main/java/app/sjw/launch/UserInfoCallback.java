package app.sjw.launch;

import com.a3733.gamebox.bean.JBeanUser;
import com.a3733.gamebox.sjw.MainSjwActivity;

import app.net.ApiCallback;
import app.session.AccountManager;

/**
 * 用户信息请求的回调：成功时保存用户，失败时清空用户，之后都调用 {@link MainSjwActivity#loadPushCoupons()}。
 */
public class UserInfoCallback extends ApiCallback {
    public final MainSjwActivity activity;

    public UserInfoCallback(MainSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        // Both paths end in loadPushCoupons, so coupons are requested whether or not the user
        // fetch succeeds.
        AccountManager.instance.saveUser(((JBeanUser) o).getData());
        activity.loadPushCoupons();
    }

    @Override
    public void onFailure(int code, String msg) {
        // On failure the saved user is cleared to null before coupons load.
        AccountManager.instance.saveUser(null);
        activity.loadPushCoupons();
    }
}
