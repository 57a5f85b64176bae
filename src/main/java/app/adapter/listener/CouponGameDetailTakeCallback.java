/*
 * Handles the reply to a coupon request from one game-detail coupon row, reaching the adapter
 * through that row's holder. Success hides the loading indicator, sets hasNewCoupon, marks the
 * coupon taken and refreshes the adapter. It then posts the coupon followed by a
 * COUPON_GET_SUCCESS message, shows a toast, and may send a refresh broadcast. Failure only hides
 * the indicator.
 */
package app.adapter.listener;

import android.content.Intent;
import android.text.TextUtils;

import com.a3733.gamebox.adapter.CouponGameDetailNewAdapter;
import com.a3733.gamebox.bean.JBeanAllCoupon;
import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxCodeConstants;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.session.IndexConfigStore;
import app.util.ToastUtil;
import common.ui.ViewUtils;

public class CouponGameDetailTakeCallback extends ApiCallback {

    public final CouponGameDetailNewAdapter.Holder holder;
    public final JBeanAllCoupon.DataBean.BeanAllCoupon coupon;

    public CouponGameDetailTakeCallback(CouponGameDetailNewAdapter.Holder holder,
                                        JBeanAllCoupon.DataBean.BeanAllCoupon coupon) {
        this.holder = holder;
        this.coupon = coupon;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanBase base = (JBeanBase) o;
        ViewUtils.dismissLoading();
        IndexConfigStore.INSTANCE.hasNewCoupon = true;
        coupon.setTakeStatus(true);
        // notifyDataSetChanged redraws every row of the adapter, not just this holder's row.
        holder.adapter.notifyDataSetChanged();
        EventBus.SingletonHolder.INSTANCE.bus.accept(coupon);
        EventBus.SingletonHolder.INSTANCE.bus.accept(new RxBusBaseMessage(RxCodeConstants.COUPON_GET_SUCCESS, ""));
        ToastUtil.showToast(holder.adapter.activity, "领取成功，请前往'我的-代金券'查看~");

        // The broadcast is sent only when the adapter's refreshAction is non-empty; a null or
        // empty action skips it.
        if (!TextUtils.isEmpty(holder.adapter.refreshAction)) {
            // The intent carries only the action, with no extras or target component.
            Intent intent = new Intent();
            intent.setAction(holder.adapter.refreshAction);
            holder.adapter.activity.sendBroadcast(intent);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ViewUtils.dismissLoading();
    }
}
