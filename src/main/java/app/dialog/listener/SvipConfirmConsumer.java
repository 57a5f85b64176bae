/*
 * Rx consumer for the SVIP confirm button. It opens the SVIP recharge page through AppUtils and
 * then closes the dialog.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.IndexSVIPDialog;

import app.net.AppUtils;
import io.reactivex.functions.Consumer;

public class SvipConfirmConsumer implements Consumer<Object> {

    private final IndexSVIPDialog dialog;

    public SvipConfirmConsumer(IndexSVIPDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        // When checkLogin returns false, the method returns before dismissing, so the dialog stays
        // open.
        if (!IndexSVIPDialog.checkLogin(dialog, true)) return;
        AppUtils.openRechargeSvip(dialog.activity);

        dialog.dismiss();
    }
}
