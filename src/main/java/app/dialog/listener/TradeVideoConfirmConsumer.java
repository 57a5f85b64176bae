/*
 * Handles the trade video dialog's confirm. The selected video is reported only when both a
 * listener and a selection exist, and the dialog is dismissed in every case.
 */
package app.dialog.listener;

import com.a3733.gamebox.bean.BeanIxneLorVideo;
import com.a3733.gamebox.widget.dialog.TradeVideoDialog;

import io.reactivex.functions.Consumer;

public class TradeVideoConfirmConsumer implements Consumer<Object> {

    public final TradeVideoDialog dialog;

    public TradeVideoConfirmConsumer(TradeVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (dialog.listener != null) {
            BeanIxneLorVideo selectedVideo = dialog.selectedVideo;
            // With nothing selected, the dialog still closes but no callback fires.
            if (selectedVideo != null) {
                dialog.listener.onVideoChecked(selectedVideo);
            }
        }
        dialog.dismiss();
    }
}
