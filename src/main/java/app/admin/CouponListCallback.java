/*
 * Handles the api/index/adAndCoupon reply requested by CouponManager.requestCouponList. Coupons
 * already taken are dropped and the rest go to the coupon list dialog. Unlike showAdAndCoupons,
 * this path ignores the pop-up ad in the same reply, and failures are ignored too.
 */
package app.admin;

import android.app.Activity;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanAdAndCoupon;

import java.util.Iterator;
import java.util.List;

import app.net.ApiCallback;

public class CouponListCallback extends ApiCallback {
    public final CouponManager manager;
    public final Activity activity;

    public CouponListCallback(CouponManager couponManager, Activity activity) {
        this.manager = couponManager;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanAdAndCoupon jBeanAdAndCoupon = (JBeanAdAndCoupon) bean;
        List<BeanCoupon> couponList = jBeanAdAndCoupon.getData().getCouponList();
        // A missing or empty list shows nothing and leaves the daily marker unwritten, so a later
        // request on the same day can still show the dialog.
        if (couponList != null && !couponList.isEmpty()) {
            Iterator<BeanCoupon> iterator = couponList.iterator();
            while (iterator.hasNext()) {
                // Removal goes through the iterator because removing from the list inside this
                // loop would throw ConcurrentModificationException. If every coupon is already
                // taken, the dialog still opens with an empty list.
                if (iterator.next().isGetStatus()) {
                    iterator.remove();
                }
            }
            CouponManager.showCouponDialog(this.manager, this.activity, couponList);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
