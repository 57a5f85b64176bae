package app.sjw.launch;

import android.view.View;

import com.a3733.gamebox.bean.BeanCoupon;
import com.a3733.gamebox.bean.JBeanCoupon;
import com.a3733.gamebox.sjw.MainSjwActivity;
import com.a3733.gamebox.widget.dialog.GetCouponDialog;

import app.net.ApiCallback;
import app.session.IndexConfigStore;

import common.ui.ViewUtils;

import java.util.List;

/**
 * 优惠券请求的回调：关闭加载提示，隐藏 couponView 并取消抖动动画，标记 {@code couponHidden=true}；
 * 若返回的券列表非空，则标记红点、让 Tab5 显示红点，并弹出领取对话框。
 */
public class CouponCallback extends ApiCallback {
    public final MainSjwActivity activity;

    public CouponCallback(MainSjwActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanCoupon jBeanCoupon = (JBeanCoupon) o;

        // Loading is closed on both success and failure, so the spinner never stays after the
        // request returns.
        ViewUtils.dismissLoading();

        List<BeanCoupon> couponList = jBeanCoupon.getData().getCouponList();

        if (activity.couponView != null) {
            activity.couponView.setVisibility(View.GONE); // 显示优惠卷后, 就隐藏掉优惠卷按钮
            // Nulling the field stops ShowImageTask and ImageHideTask from shaking this view
            // again, since both check couponView first.
            activity.couponView = null;
        }

        // Cancel and drop the animator too, so no shake keeps running on the hidden button.
        if (activity.shakeAnimator != null) {
            activity.shakeAnimator.cancel();
            activity.shakeAnimator = null;
        }
        // The button is hidden even for an empty list; only a non-empty list sets the red point
        // and opens the dialog.
        activity.couponHidden = true; // 标记：刚隐藏过

        if (couponList != null && !couponList.isEmpty()) {
            IndexConfigStore.INSTANCE.hasNewCoupon = true;
            activity.rbTab5.setShowRedPosint(true);

            GetCouponDialog dialog = new GetCouponDialog(activity.activity);
            dialog.setCouponList(couponList);
            dialog.show();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
