/*
 * Handles closing the first-coupon dialog. It posts the same "float_image_first_coupon_show" bus
 * event as the other coupon handlers and calls the dialog's onAction listener when present. It
 * dismisses the dialog as its last step.
 */
package app.dialog.listener;

import app.base.ui.EventBus;

import com.a3733.gamebox.widget.dialog.IndexFirstReceiveCouponDialog;


import io.reactivex.functions.Consumer;

public class CouponDialogDismissConsumer implements Consumer<Object> {

    public final IndexFirstReceiveCouponDialog dialog;

    public CouponDialogDismissConsumer(IndexFirstReceiveCouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_first_coupon_show");
        // A missing listener is skipped, and dismissal happens either way.
        if (dialog.actionListener != null) {
            dialog.actionListener.onAction();
        }

        dialog.dismiss();
    }
}
