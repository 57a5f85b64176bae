package app.lorvotra.home;

import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;

import io.reactivex.functions.Consumer;

/**
 * Launches the QR code screen from the home page's activity each time the click stream emits; the
 * emitted value itself is not used.
 */
public class MainHomeQrConsumer implements Consumer<Object> {
    public final MainHomePageFragment fragment;

    public MainHomeQrConsumer(MainHomePageFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        QRCodeActivity.start(fragment.activity);
    }
}
