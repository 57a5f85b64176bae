/*
 * Rx consumer that closes the unbind tip dialog, whatever value it receives, and does nothing
 * else.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.UnBindPhoneTipDialog;

import io.reactivex.functions.Consumer;

public class UnbindDismissConsumer implements Consumer<Object> {

    private final UnBindPhoneTipDialog dialog;

    public UnbindDismissConsumer(UnBindPhoneTipDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
