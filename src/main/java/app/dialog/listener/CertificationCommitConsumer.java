/*
 * Confirm action for CertificationCommitDialog. If a listener is set, it tells the listener the
 * commit went ahead by passing true, then closes the dialog; with no listener it just closes.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.CertificationCommitDialog;

import io.reactivex.functions.Consumer;

public class CertificationCommitConsumer implements Consumer<Object> {
    public final CertificationCommitDialog dialog;

    public CertificationCommitConsumer(CertificationCommitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (dialog.listener != null) {
            dialog.listener.onCommit(true);
        }
        dialog.dismiss();
    }
}
