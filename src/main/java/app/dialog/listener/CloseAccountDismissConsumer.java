/*
 * Closes the close-account dialog each time the stream it subscribes to emits; the emitted value
 * is ignored.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.CloseAccountDialog;

import io.reactivex.functions.Consumer;

public class CloseAccountDismissConsumer implements Consumer<Object> {

    private final CloseAccountDialog dialog;

    public CloseAccountDismissConsumer(CloseAccountDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
