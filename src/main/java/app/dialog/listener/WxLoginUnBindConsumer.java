/*
 * RxJava consumer for WxLoginUnBindPhoneDialog that ignores the emitted item. Unlike
 * WxLoginUnBindFinishConsumer, it never touches the host activity or mListener.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.WxLoginUnBindPhoneDialog;

import io.reactivex.functions.Consumer;

public class WxLoginUnBindConsumer implements Consumer<Object> {

    public final WxLoginUnBindPhoneDialog dialog;

    public WxLoginUnBindConsumer(WxLoginUnBindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Cancel only closes the dialog.
        dialog.dismiss();
    }
}
