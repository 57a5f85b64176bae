/*
 * Closes the returning-user dialog, first posting float_image_user_regression_show on the app's
 * event bus so that listeners show the floating entry again.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.OldUserComeBackDialog;

import io.reactivex.functions.Consumer;

import app.base.ui.EventBus;

public class OldUserComeBackDismissConsumer implements Consumer<Object> {

    private final OldUserComeBackDialog dialog;

    public OldUserComeBackDismissConsumer(OldUserComeBackDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_user_regression_show");
        dialog.dismiss();
    }
}
