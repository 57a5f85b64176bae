/*
 * Handles the reply to a coupon request for CouponAllAdapter. Success hides the loading indicator,
 * sets the shared hasNewCoupon flag, marks the coupon taken, refreshes the adapter, posts the
 * coupon on the event bus and shows a toast. Failure only hides the indicator.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.CouponAllAdapter;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class CouponAllTakeCallback extends ApiCallback {

    public final CouponAllAdapter adapter;
    public final JBeanAllCoupon.DataBean.BeanAllCoupon coupon;

    public CouponAllTakeCallback(CouponAllAdapter adapter, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase base = (JBeanBase) o;
        ViewUtils.dismissLoading();
        IndexConfigStore.INSTANCE.hasNewCoupon = true;
        coupon.setTakeStatus(true);
        adapter.notifyDataSetChanged();
        // Only the coupon object is posted here, with no COUPON_GET_SUCCESS message after it.
        EventBus.SingletonHolder.INSTANCE.bus.accept(coupon);
        ToastUtil.showToast(adapter.activity, "领取成功，请前往'我的-代金券'查看~");
    }
    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
