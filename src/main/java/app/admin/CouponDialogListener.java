/*
 * Listener for the first-coupon dialog. Claiming, closing and tapping outside all lead to the same
 * request for the daily coupon list, so the list dialog can follow the first-coupon dialog
 * whichever way the user leaves it, subject to the once-a-day check in CouponManager.
 */
package app.admin;

import android.app.Activity;

import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;

public class CouponDialogListener implements IndexFirstReceiveCouponDialog2.OnActionListener {
    public final CouponManager manager;
    public final Activity activity;

    public CouponDialogListener(CouponManager couponManager, Activity activity) {
        this.manager = couponManager;
        this.activity = activity;
    }

    @Override
    public void onReceive() {
        CouponManager.requestCouponList(this.manager, this.activity);
    }

    @Override
    public void onClose() {
        CouponManager.requestCouponList(this.manager, this.activity);
    }

    @Override
    public void onBackgroundClick() {
        CouponManager.requestCouponList(this.manager, this.activity);
    }
}
