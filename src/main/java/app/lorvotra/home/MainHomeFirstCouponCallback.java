package app.lorvotra.home;

import android.view.View;

import com.a3733.gamebox.bean.JBeanFirstCoupon;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;

import app.net.ApiCallback;
import common.ui.ViewUtils;

/**
 * API callback for the first-coupon request on the recommend page. Both paths close the loading
 * dialog. If the response carries data, its coupon goes to the fragment's receive dialog. If data
 * is missing or the request fails, the first-coupon float image is made visible again.
 */
public class MainHomeFirstCouponCallback extends ApiCallback {
    public final MainHomeRecommendFragment fragment;

    public MainHomeFirstCouponCallback(MainHomeRecommendFragment fragment) { this.fragment = fragment; }

    @Override
    public void onSuccess(Object bean) {
        JBeanFirstCoupon jBean = (JBeanFirstCoupon)bean;
        ViewUtils.dismissLoading();
        JBeanFirstCoupon.DataBean data = jBean.getData();
        if (data != null) {
            MainHomeRecommendFragment.showFirstReceiveCouponDialog(fragment, data.getCoupon());
        } else {
            // The float image view may be null, so it is checked before each use.
            if (fragment.ivFirstReceiveCoupon != null) fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.ivFirstReceiveCoupon != null) fragment.ivFirstReceiveCoupon.setVisibility(View.VISIBLE);
        ViewUtils.dismissLoading();
    }
}
