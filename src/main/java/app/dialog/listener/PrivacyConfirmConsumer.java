/*
 * Rx consumer for accepting the privacy and permission tips. It stores
 * show_privacy_and_permission_tips as false, starts the splash screen's init and index load when a
 * listener is set, then closes the dialog.
 */
package app.dialog.listener;

import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

import app.listener.SplashPrivacyCallback;
import app.session.SettingsStore;
import app.text.TextBuilder;
import io.reactivex.functions.Consumer;

/**
 * 用户协议
 */
public class PrivacyConfirmConsumer implements Consumer<Object> {

    private final UserPrivacyAndPermissionTipsDialog dialog;

    public PrivacyConfirmConsumer(UserPrivacyAndPermissionTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object o) throws Exception {
        TextBuilder.putBoolean(SettingsStore.INSTANCE, "show_privacy_and_permission_tips", false);
        if (dialog.mListener != null) {
            // mListener must be a SplashPrivacyCallback, or this cast throws ClassCastException.
            SplashPrivacyCallback callback = (SplashPrivacyCallback) dialog.mListener;
            SplashActivity.initAndLoadIndex(callback.activity);
        }
        dialog.dismiss();
    }
}
