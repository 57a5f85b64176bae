/*
 * Rx consumer that closes the given ad dialog, whatever value it receives, and does nothing else.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.ActionAdDialog;

import io.reactivex.functions.Consumer;

public class ActionAdDismissConsumer implements Consumer<Object> {

    private final ActionAdDialog dialog;

    public ActionAdDismissConsumer(ActionAdDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
