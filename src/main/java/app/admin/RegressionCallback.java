/*
 * Handles the returning-user check for logged-in users. A returning user gets the comeback dialog
 * and the coupon chain stops there. Any other result, including null data, continues to the
 * first-coupon check through FirstCouponCallback. A failed request is ignored and ends the chain.
 */
package app.admin;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanUserRegression;
import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import app.net.ApiCallback;
import app.net.GameBoxApi;

public class RegressionCallback extends ApiCallback {
    public final CouponManager manager;
    public final Activity activity;

    public RegressionCallback(CouponManager couponManager, Activity activity) {
        this.manager = couponManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanUserRegression.DataBean userRegression = ((JBeanUserRegression) bean).getData();
        if (userRegression != null && userRegression.isRegression()) {
            OldUserComeBackDialog oldUserComeBackDialog = new OldUserComeBackDialog(this.activity);
            oldUserComeBackDialog.initData(userRegression);
            oldUserComeBackDialog.show();
            return;
        }
        GameBoxApi.instance.isFirstCouponReceived(this.activity, new FirstCouponCallback(this.manager, this.activity));
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
