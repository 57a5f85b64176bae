/*
 * Closes CertificationCheckDialog without any request. First it posts the same
 * "float_image_certification_show" bus event that the confirm path posts, so subscribers get it on
 * either exit.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.CertificationCheckDialog;

import app.base.ui.EventBus;
import io.reactivex.functions.Consumer;

public class CertificationCheckDismissConsumer implements Consumer<Object> {

    public final CertificationCheckDialog dialog;

    public CertificationCheckDismissConsumer(CertificationCheckDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_certification_show");
        dialog.dismiss();
    }
}
