/*
 * After the certification commit dialog reports, a success posts "float_image_certification_show"
 * on the app bus and closes the callback's activity. A failure does nothing.
 */
package account.callbacks;

import app.base.ui.EventBus;

import com.a3733.gamebox.widget.dialog.CertificationCommitDialog;

public class CertificationCommitCloseListener implements CertificationCommitDialog.CertificationCommitListener {

    public final CertificationCallback callback;

    public CertificationCommitCloseListener(CertificationCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCommit(boolean isSuccess) {
        if (isSuccess) {
            EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_certification_show");
            callback.activity.finish();
        }
    }

}
