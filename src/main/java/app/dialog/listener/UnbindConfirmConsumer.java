/*
 * Rx consumer for confirming a phone unbind. It closes the tip dialog, then, if an unbind listener
 * is set, passes that listener's dialog, phone and country code to BindPhoneDialog.unbindPhone.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.BindPhoneDialog;
import com.a3733.gamebox.widget.dialog.UnBindPhoneTipDialog;

import io.reactivex.functions.Consumer;

public class UnbindConfirmConsumer implements Consumer<Object> {

    private final UnBindPhoneTipDialog dialog;

    public UnbindConfirmConsumer(UnBindPhoneTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
        if (dialog.unbindListener != null) {
            // unbindListener must be an UnBindPhoneTipCallback, or this cast throws
            // ClassCastException.
            UnBindPhoneTipCallback unBindPhoneTipCallback = (UnBindPhoneTipCallback) dialog.unbindListener;
            BindPhoneDialog.unbindPhone(unBindPhoneTipCallback.dialog, unBindPhoneTipCallback.phone, unBindPhoneTipCallback.countryCode);
        }
    }
}
