package app.dialog.listener;

import android.app.Activity;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;

import app.base.ui.EventTracker;
import app.net.GameBoxApi;

import common.view.ViewUtils;

import io.reactivex.functions.Consumer;

public class FirstCouponTakeConsumer implements Consumer<Object> {

    public final IndexFirstReceiveCouponDialog2 dialog;

    public FirstCouponTakeConsumer(IndexFirstReceiveCouponDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The event is logged before the request, so it is recorded even if the request fails.
        EventTracker.instance.accept("float_image_first_coupon_show");
        Activity activity = dialog.activity;
        // Loading is shown here; the request carries only the base parameters, and the callback
        // gets the dialog and activity.
        ViewUtils.showLoading(activity, "请稍等……");
        GameBoxApi api = GameBoxApi.instance;
        api.request(activity, new FirstCouponTakeCallback(dialog, activity), JBeanBase.class,
                api.buildRequest("web/coupon/takeByFirstCoupon", api.baseParams(), api.baseUrl, true));
    }
}
