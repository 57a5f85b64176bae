/*
 * Handles the reply to a coupon claim made from the coupon list screen. Both outcomes dismiss the
 * loading indicator. On success it also marks a new coupon in the shared IndexConfigStore, posts
 * the claim-success bus message, shows a toast, broadcasts the screen's refresh action if one is
 * set and reloads the list.
 */
package app.coupon.mine;

import android.content.Intent;
import android.text.TextUtils;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.rxbus.RxBusBaseMessage;
import com.a3733.gamebox.bean.rxbus.RxCodeConstants;
import com.a3733.gamebox.ui.coupon.mine.CouponListActivity;

import app.base.ui.EventBus;
import app.net.ApiCallback;
import app.session.IndexConfigStore;
import common.ui.ViewUtils;
import app.util.ToastUtil;

public class CouponReceiveCallback extends ApiCallback {

    public final CouponListActivity activity;

    @Override
    public void onSuccess(Object o) {
        JBeanBase result = (JBeanBase) o;
        ViewUtils.dismissLoading();
        IndexConfigStore.INSTANCE.hasNewCoupon = true;

        // 代金券领取成功
        // COUPON_GET_SUCCESS tells CouponGameRefreshConsumer to reload its game list.
        EventBus.SingletonHolder.INSTANCE.bus.accept(new RxBusBaseMessage(RxCodeConstants.COUPON_GET_SUCCESS, ""));
        // The toast says the claim worked and points the user to the vouchers section under Mine.
        ToastUtil.showToast(activity.activity, "领取成功，请前往'我的-代金券'查看~");

        // The broadcast Intent carries only the action. It is skipped when refreshAction is null
        // or empty.
        if (!TextUtils.isEmpty(activity.refreshAction)) {
            Intent intent = new Intent();
            intent.setAction(activity.refreshAction);
            activity.activity.sendBroadcast(intent);
        }
        activity.onRefresh();
    }

    @Override
    public void onFailure(int errCode, String errMsg) {
        ViewUtils.dismissLoading();
    }

    public CouponReceiveCallback(CouponListActivity activity) {
        this.activity = activity;
    }
}
