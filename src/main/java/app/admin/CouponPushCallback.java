/*
 * Handles the api/coupon/push reply. When a dialog is given, it is closed and the server message,
 * or a default success text, is toasted. Without a dialog, any returned coupons open a fresh
 * coupon dialog, and a missing or empty list ends there. Both shown outcomes set the new-coupon
 * flag and the notice-shown flag in IndexConfigStore, then post show_notice on the event bus.
 */
package app.admin;

import android.app.Activity;
import android.text.TextUtils;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;

import java.util.List;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class CouponPushCallback extends ApiCallback {
    public final CouponManager manager;
    public final Activity activity;
    public final GetCouponDialog dialog;

    public CouponPushCallback(CouponManager couponManager, GetCouponDialog getCouponDialog, Activity activity) {
        this.manager = couponManager;
        this.dialog = getCouponDialog;
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanCoupon jBeanCoupon = (JBeanCoupon) bean;
        // The loading view opened by CouponButtonListener is closed first, both here and in
        // onFailure.
        ViewUtils.dismissLoading();
        // A null dialog means no list dialog was open; the only caller here, CouponButtonListener,
        // passes the dialog it belongs to.
        if (dialog == null) {
            List<BeanCoupon> couponList = jBeanCoupon.getData().getCouponList();
            if (couponList != null) {
                if (!couponList.isEmpty()) {
                    IndexConfigStore.INSTANCE.hasNewCoupon = true;
                    GetCouponDialog couponDialog = new GetCouponDialog(this.activity);
                    couponDialog.setCouponList(couponList);
                    couponDialog.show();
                } else {
                    // Returning early skips the flags and the show_notice event, since nothing new
                    // was shown.
                    return;
                }
            } else {
                return;
            }
        } else {
            dialog.dismiss();
            IndexConfigStore.INSTANCE.hasNewCoupon = true;
            String msg = jBeanCoupon.getMsg();
            if (TextUtils.isEmpty(msg)) {
                msg = "领取成功";
            }
            ToastUtil.showToast(this.activity, msg);
        }
        IndexConfigStore.INSTANCE.noticeShown = true;
        EventBus.SingletonHolder.INSTANCE.bus.accept("show_notice");
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
