/*
 * Click handler for the claim button of the coupon list dialog. A logged-out user is sent to the
 * login screen. A logged-in user sees a loading view and triggers an api/coupon/push request,
 * whose reply goes to CouponPushCallback together with this dialog so that the callback can close
 * it.
 */
package app.admin;

import android.app.Activity;
import android.view.View;

import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;

import app.net.GameBoxApi;
import app.session.AccountManager;
import common.ui.ViewUtils;

public class CouponButtonListener implements View.OnClickListener {
    public final CouponManager manager;
    public final Activity activity;
    public final GetCouponDialog dialog;

    public CouponButtonListener(CouponManager couponManager, GetCouponDialog getCouponDialog, Activity activity) {
        this.manager = couponManager;
        this.dialog = getCouponDialog;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(this.activity);
            return;
        }
        // This loading view stays up until CouponPushCallback dismisses it, which it does on both
        // success and failure.
        ViewUtils.showLoading(this.activity, "请稍等……");
        GameBoxApi gameBoxApi = GameBoxApi.instance;
        gameBoxApi.execute(this.activity, new CouponPushCallback(this.manager, this.dialog, this.activity), JBeanCoupon.class,
                gameBoxApi.buildRequest("api/coupon/push", gameBoxApi.buildCommonParams(), gameBoxApi.isDebug, true));
    }
}
