package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.WxLoginUnBindPhoneDialog;

import io.reactivex.functions.Consumer;

public class WxLoginUnBindFinishConsumer implements Consumer<Object> {

    public final WxLoginUnBindPhoneDialog dialog;

    public WxLoginUnBindFinishConsumer(WxLoginUnBindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Finishes the screen that opened the dialog before closing, while a listener is set.
        if (dialog.mListener != null) {
            dialog.activity.finish();
        }
        dialog.dismiss();
    }
}
