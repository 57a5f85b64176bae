package app.sjw.launch;

import com.a3733.gamebox.sjw.MainSjwActivity;
import com.a3733.gamebox.ui.account.LoginActivity;

import app.session.AccountManager;

import io.reactivex.functions.Consumer;

/**
 * 点击订阅：已登录时直接请求优惠券；未登录时标记 {@code needCouponRefresh} 并打开登录页。
 */
public class LoginGateConsumer implements Consumer<Object> {
    public final MainSjwActivity activity;

    public LoginGateConsumer(MainSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (AccountManager.instance.isLoggedIn()) {
            // 已登录，直接拉优惠券
            activity.loadPushCoupons();
        } else {
            // 未登录，进入登录页，并标记：登录成功后需刷新优惠券
            activity.needCouponRefresh = true;
            // The flag is set before login opens, so it is already in place when the user comes
            // back.
            LoginActivity.start(activity.activity);
        }
    }
}
