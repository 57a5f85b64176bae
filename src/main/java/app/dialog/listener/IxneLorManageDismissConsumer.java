/*
 * Dismisses the IxneLorManageDialog it was built with each time the subscribed stream emits; the
 * emitted item itself is not used.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.IxneLorManageDialog;

import io.reactivex.functions.Consumer;

public class IxneLorManageDismissConsumer implements Consumer<Object> {

    private final IxneLorManageDialog dialog;

    public IxneLorManageDismissConsumer(IxneLorManageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }

}
