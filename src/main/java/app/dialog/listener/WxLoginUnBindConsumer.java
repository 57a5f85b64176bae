package app.dialog.listener;

import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;
import com.a3733.gamebox.widget.dialog.WxLoginUnBindPhoneDialog;

import io.reactivex.functions.Consumer;

public class WxLoginUnBindConsumer implements Consumer<Object> {

    public final WxLoginUnBindPhoneDialog dialog;

    public WxLoginUnBindConsumer(WxLoginUnBindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The cast throws if mListener is another type. Otherwise the dialog is dismissed either
        // way.
        if (dialog.mListener != null) {
            // only checks the listener type, nothing is invoked on it
            WxLoginBindPhoneActivity.UnBindPhoneDialogListener listener =
                    (WxLoginBindPhoneActivity.UnBindPhoneDialogListener) dialog.mListener;
        }
        dialog.dismiss();
    }
}
