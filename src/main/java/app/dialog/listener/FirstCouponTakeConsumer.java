/*
 * Handles the take action of the second first-coupon dialog. It posts the coupon bus event, shows
 * a loading indicator and requests "web/coupon/takeByFirstCoupon" with only the common parameters.
 * The response goes to FirstCouponTakeCallback, which is given both the dialog and its activity.
 * This method neither hides the loader nor dismisses the dialog.
 */
package app.dialog.listener;

import app.base.ui.EventBus;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;

import app.net.GameBoxApi;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class FirstCouponTakeConsumer implements Consumer<Object> {

    public final IndexFirstReceiveCouponDialog2 dialog;

    public FirstCouponTakeConsumer(IndexFirstReceiveCouponDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_first_coupon_show");
        // The activity is read once, so the loader, the callback and the request all use the same
        // instance.
        Activity activity = dialog.activity;
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        api.execute(activity, new FirstCouponTakeCallback(dialog, activity), JBeanBase.class,
                api.buildRequest("web/coupon/takeByFirstCoupon", api.buildCommonParams(), api.isDebug, true));
    }
}
