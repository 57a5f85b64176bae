/*
 * Rx consumer that closes the share-comment dialog, whatever value it receives, and does nothing
 * else.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.ShareCommentDialog;

import io.reactivex.functions.Consumer;

public class ShareCommentDismissConsumer implements Consumer<Object> {

    private final ShareCommentDialog dialog;

    public ShareCommentDismissConsumer(ShareCommentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
