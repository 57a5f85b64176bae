/*
 * Handles a click on the first-coupon dialog's offer. It opens the first-charge web page without a
 * toolbar, then posts the coupon bus event, calls onAction if it is set and dismisses the dialog.
 */
package app.dialog.listener;

import app.base.ui.EventBus;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog;

import app.net.EnvConfig;

import io.reactivex.functions.Consumer;

public class FirstCouponClickConsumer implements Consumer<Object> {

    public final IndexFirstReceiveCouponDialog dialog;

    public FirstCouponClickConsumer(IndexFirstReceiveCouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The URL is the configured web host joined directly to a relative path with no separator,
        // so the host value must end with a slash.
        WebViewActivity.startNoToolBar(dialog.activity, EnvConfig.AppConfig.webHost + "h5/firstcharge/index", -693193);

        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_first_coupon_show");
        if (dialog.actionListener != null) {
            dialog.actionListener.onAction();
        }

        dialog.dismiss();

    }
}
