/*
 * Cancel action for ShareCommentSaveDialog. It only closes the dialog, ignoring the emitted item
 * and never calling the save listener.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.ShareCommentSaveDialog;

import io.reactivex.functions.Consumer;

public class ShareCommentSaveDismissConsumer implements Consumer<Object> {

    public final ShareCommentSaveDialog dialog;

    public ShareCommentSaveDismissConsumer(ShareCommentSaveDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
