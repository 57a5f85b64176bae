/*
 * Click handler that opens the QR code screen from the host fragment's activity. The clicked item
 * is ignored.
 */
package app.lorvotra.home;

import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomeTabFragment;

import io.reactivex.functions.Consumer;

public class QrCodeClickConsumer implements Consumer<Object> {
   public final MainHomeTabFragment fragment;

   public QrCodeClickConsumer(MainHomeTabFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void accept(Object o) throws Exception {
      QRCodeActivity.start(fragment.activity);
   }
}
