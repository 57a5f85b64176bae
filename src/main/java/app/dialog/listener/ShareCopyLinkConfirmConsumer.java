/*
 * Confirm action for ShareCopyLinkDialog. When a clickListener is set, it forwards the click with
 * llBtn as the source view, then closes the dialog.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.ShareCopyLinkDialog;

import io.reactivex.functions.Consumer;

public class ShareCopyLinkConfirmConsumer implements Consumer<Object> {

    public final ShareCopyLinkDialog dialog;

    public ShareCopyLinkConfirmConsumer(ShareCopyLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (dialog.clickListener != null) {
            dialog.clickListener.onClick(dialog.llBtn);
        }
        dialog.dismiss();
    }
}
