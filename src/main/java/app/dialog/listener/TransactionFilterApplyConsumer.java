/*
 * Handles the transaction filter dialog's apply action. It passes the dialog's current filterType
 * as the last argument of onResult, with null and false for the other five, and then dismisses the
 * dialog whether or not a listener is set.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;

import io.reactivex.functions.Consumer;

public class TransactionFilterApplyConsumer implements Consumer<Object> {

    public final TransactionFilterDialog dialog;

    public TransactionFilterApplyConsumer(TransactionFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (dialog.listener != null) {
            // Only the platform filter goes back; the screen reloads with it.
            dialog.listener.onResult(null, null, null, false, false, dialog.filterType);
        }
        dialog.dismiss();
    }
}
