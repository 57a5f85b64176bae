/*
 * Confirm action for ShareCommentSaveDialog. It calls onSave on the dialog's listener when one is
 * set, then closes the dialog either way, so the save runs before dismissal.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.ShareCommentSaveDialog;

import io.reactivex.functions.Consumer;

public class ShareCommentSaveConfirmConsumer implements Consumer<Object> {

    public final ShareCommentSaveDialog dialog;

    public ShareCommentSaveConfirmConsumer(ShareCommentSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (dialog.mListener != null) {
            dialog.mListener.onSave();
        }
        dialog.dismiss();
    }
}
