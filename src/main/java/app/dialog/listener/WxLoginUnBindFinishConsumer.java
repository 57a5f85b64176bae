package app.dialog.listener;

import com.a3733.gamebox.ui.account.WxLoginBindPhoneActivity;
import com.a3733.gamebox.widget.dialog.WxLoginUnBindPhoneDialog;

import io.reactivex.functions.Consumer;

public class WxLoginUnBindFinishConsumer implements Consumer<Object> {

    public final WxLoginUnBindPhoneDialog dialog;

    public WxLoginUnBindFinishConsumer(WxLoginUnBindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Finishes the activity held by the listener before closing; a listener of another type
        // throws on the cast.
        if (dialog.mListener != null) {
            ((WxLoginBindPhoneActivity.UnBindPhoneDialogListener) dialog.mListener).activity.finish();
        }
        dialog.dismiss();
    }
}
