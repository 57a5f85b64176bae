/*
 * Shows the first-coupon dialog from the getFirstCoupon reply and wires it to
 * CouponDialogListener, so that any way of leaving the dialog leads to the daily coupon list. A
 * failed request goes straight to that list instead.
 */
package app.admin;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;

import java.util.List;

import app.net.ApiCallback;
import app.session.UpdateChecker;

public class IndexCouponCallback extends ApiCallback {
    public final CouponManager manager;
    public final Activity activity;

    public IndexCouponCallback(CouponManager couponManager, Activity activity) {
        this.manager = couponManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanFirstCoupon jBeanFirstCoupon = (JBeanFirstCoupon) bean;
        JBeanFirstCoupon.DataBean first = jBeanFirstCoupon.getData();
        // Null data shows nothing and, unlike the failure path, does not request the coupon list
        // either, so the chain ends here.
        if (first != null) {
            List<JBeanFirstCoupon.CouponBean> couponList = first.getCoupon();
            // While the update dialog is showing, this dialog is skipped; with no listener
            // attached, the coupon list is not requested either.
            if (!UpdateChecker.isUpdateDialogShowing(this.activity)) {
                IndexFirstReceiveCouponDialog2 couponDialog = new IndexFirstReceiveCouponDialog2(this.activity);
                couponDialog.setList(couponList);
                couponDialog.setOnActionListener(new CouponDialogListener(this.manager, this.activity));
                couponDialog.show();
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        CouponManager.requestCouponList(this.manager, this.activity);
    }
}
