/*
 * Rx consumer that closes the SVIP dialog, whatever value it receives, and does nothing else.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.IndexSVIPDialog;

import io.reactivex.functions.Consumer;

public class SvipDismissConsumer implements Consumer<Object> {

    private final IndexSVIPDialog dialog;

    public SvipDismissConsumer(IndexSVIPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        dialog.dismiss();
    }
}
