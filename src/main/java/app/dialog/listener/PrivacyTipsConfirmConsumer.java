/*
 * Confirm action for UserPrivacyAndPermissionTipsDialog. When a listener is set, it is cast to
 * SplashPrivacyCallback and that callback's activity is finished; then the dialog closes. Because
 * of the cast, any listener set here must be a SplashPrivacyCallback.
 */
package app.dialog.listener;

import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

import app.listener.SplashPrivacyCallback;

import io.reactivex.functions.Consumer;

public class PrivacyTipsConfirmConsumer implements Consumer<Object> {

    public final UserPrivacyAndPermissionTipsDialog dialog;

    public PrivacyTipsConfirmConsumer(UserPrivacyAndPermissionTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (dialog.mListener != null) {
            ((SplashPrivacyCallback) dialog.mListener).activity.finish();
        }
        dialog.dismiss();
    }
}
