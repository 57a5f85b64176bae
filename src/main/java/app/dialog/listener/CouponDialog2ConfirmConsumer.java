/*
 * Handles the confirm click of the second first-coupon dialog. It posts
 * "float_image_first_coupon_show" on the shared event bus, calls the dialog's onReceive listener
 * if one is set, and then dismisses the dialog.
 */
package app.dialog.listener;

import app.base.ui.EventBus;

import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog2;


import io.reactivex.functions.Consumer;

public class CouponDialog2ConfirmConsumer implements Consumer<Object> {

    public final IndexFirstReceiveCouponDialog2 dialog;

    public CouponDialog2ConfirmConsumer(IndexFirstReceiveCouponDialog2 dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_first_coupon_show");
        // The listener is optional; when it is null the dialog still closes.
        if (dialog.actionListener != null) {
            dialog.actionListener.onReceive();
        }

        dialog.dismiss();
    }
}
