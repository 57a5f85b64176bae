/*
 * Dismisses the ShareCopyLinkDialog it was built with each time the subscribed stream emits; the
 * emitted item itself is not used.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.ShareCopyLinkDialog;

import io.reactivex.functions.Consumer;

public class ShareCopyLinkDismissConsumer implements Consumer<Object> {

    private final ShareCopyLinkDialog dialog;

    public ShareCopyLinkDismissConsumer(ShareCopyLinkDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
