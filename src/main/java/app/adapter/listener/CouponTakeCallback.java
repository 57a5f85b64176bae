/*
 * Handles the reply to a coupon request for CouponAdapter. Success hides the loading indicator,
 * sets the shared hasNewCoupon flag, marks the coupon taken, refreshes the adapter and shows a
 * toast. Unlike the other coupon callbacks, it posts nothing on the event bus. Failure only hides
 * the indicator.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.CouponAdapter;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;

import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class CouponTakeCallback extends ApiCallback {

    public final CouponAdapter adapter;
    public final JBeanAllCoupon.DataBean.BeanAllCoupon coupon;

    public CouponTakeCallback(CouponAdapter adapter, JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        this.adapter = adapter;
        this.coupon = coupon;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase base = (JBeanBase) o;
        ViewUtils.dismissLoading();
        IndexConfigStore.INSTANCE.hasNewCoupon = true;
        // Marking the coupon first lets the redraw that follows show it as taken.
        coupon.setTakeStatus(true);
        adapter.notifyDataSetChanged();
        ToastUtil.showToast(adapter.activity, "领取成功，请前往'我的-代金券'查看~");
    }
    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
