/*
 * Routes the reply of the first-coupon check. If the first coupon is not yet received and
 * AppUtils.isCpsChannel is false, the first-coupon data is fetched for IndexCouponCallback.
 * Otherwise a logged-in user goes through the certification check, and a logged-out user goes
 * straight to the daily coupon list and pop-up ad.
 */
package app.admin;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanCouponFisrtReceive;

import app.net.ApiCallback;
import app.net.AppUtils;
import app.net.GameBoxApi;
import app.session.AccountManager;

public class FirstCouponCallback extends ApiCallback {
    public final CouponManager manager;
    public final Activity activity;

    public FirstCouponCallback(CouponManager couponManager, Activity activity) {
        this.manager = couponManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanCouponFisrtReceive jBeanCouponFisrtReceive = (JBeanCouponFisrtReceive) bean;
        // For example, received true, or received false with the channel check true, skips the
        // first-coupon request and falls to the login-based branches.
        if (!jBeanCouponFisrtReceive.getData().isIsReceive() && !AppUtils.isCpsChannel(this.activity)) {
            GameBoxApi.instance.getFirstCoupon(this.activity, new IndexCouponCallback(this.manager, this.activity));
        } else if (AccountManager.instance.isLoggedIn()) {
            GameBoxApi.instance.getUserInfoEx(false, this.activity, new CertificationCallback(this.manager, this.activity));
        } else {
            this.manager.showAdAndCoupons(this.activity);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
