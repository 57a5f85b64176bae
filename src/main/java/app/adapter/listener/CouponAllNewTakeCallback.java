/*
 * Handles the reply to a coupon request from the new all-coupon list. On success it hides the
 * loading indicator, sets the shared hasNewCoupon flag, and marks the coupon taken. It then
 * redraws the adapter, posts two bus events and shows a toast. On failure it only hides the
 * loading indicator.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.CouponAllNewAdapter;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxCodeConstants;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class CouponAllNewTakeCallback extends ApiCallback {

    public final CouponAllNewAdapter adapter;
    public final JBeanAllCoupon.DataBean.BeanAllCoupon coupon;

    public CouponAllNewTakeCallback(CouponAllNewAdapter adapter, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase base = (JBeanBase) o;
        ViewUtils.dismissLoading();
        // The flag lives on the IndexConfigStore singleton, so any screen that reads it sees that
        // a coupon was added.
        IndexConfigStore.INSTANCE.hasNewCoupon = true;
        // The coupon is marked taken before notifyDataSetChanged, so the redraw already shows it
        // as taken.
        coupon.setTakeStatus(true);
        adapter.notifyDataSetChanged();
        EventBus.SingletonHolder.INSTANCE.bus.accept(coupon);
        // After the coupon itself, a second event is posted: an RxBusBaseMessage with code
        // COUPON_GET_SUCCESS and empty text. Subscribers receive both, in this order.
        EventBus.SingletonHolder.INSTANCE.bus.accept(new RxBusBaseMessage(RxCodeConstants.COUPON_GET_SUCCESS, ""));
        // The toast uses the adapter's activity as its context.
        ToastUtil.showToast(adapter.activity, "领取成功，请前往'我的-代金券'查看~");
    }
    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
