/*
 * Closes the transaction filter dialog without calling its listener, so a filterType changed by
 * the radio group is not reported.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.TransactionFilterDialog;

import io.reactivex.functions.Consumer;

public class TransactionFilterDismissConsumer implements Consumer<Object> {

    public final TransactionFilterDialog dialog;

    public TransactionFilterDismissConsumer(TransactionFilterDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object object) throws Exception {
        dialog.dismiss();
    }
}
