/*
 * Handles the extended user-info reply in the coupon chain. A user whose auth status is 2 goes on
 * to CouponManager.showAdAndCoupons, and any other status opens the certification check dialog. A
 * failed request is ignored, so the chain simply stops there.
 */
package app.admin;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanUserEx;
import com.a3733.gamebox.bean.JBeanUserEx;
import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;

import app.net.ApiCallback;

public class CertificationCallback extends ApiCallback {
    public final CouponManager manager;
    public final Activity activity;

    public CertificationCallback(CouponManager couponManager, Activity activity) {
        this.manager = couponManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanUserEx jBeanUserEx = (JBeanUserEx) bean;
        BeanUserEx httpUser = jBeanUserEx.getData();
        // A reply without data is replaced by a fresh BeanUserEx, so the status check below never
        // meets null.
        if (httpUser == null) {
            httpUser = new BeanUserEx();
        }
        if (httpUser.getAuthStatus() == 2) {
            this.manager.showAdAndCoupons(this.activity);
        } else {
            new CertificationCheckDialog(this.activity).show();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
