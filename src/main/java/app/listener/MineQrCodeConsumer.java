/*
 * Click handler that opens the QR code screen from the old mine fragment's activity, with no login
 * check and ignoring the event value.
 */
package app.listener;

import com.a3733.gamebox.ui.MainMineOldFragment;
import com.a3733.gamebox.ui.etc.QRCodeActivity;

import io.reactivex.functions.Consumer;

public class MineQrCodeConsumer implements Consumer<Object> {
    public final MainMineOldFragment fragment;

    public MineQrCodeConsumer(MainMineOldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        QRCodeActivity.start(fragment.activity);
    }
}
