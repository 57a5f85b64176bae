package app.etc.settings;

import cn.melsavio.libraries.util.ConfirmDialog;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

/**
 * Holds the activity, dialog and content for a ConfirmDialog.b callback and defines no methods of
 * its own.
 */
public class QrCodeConfirmHolder implements ConfirmDialog.ClickListenerInterface {
    public final QRCodeActivity activity;
    public final ConfirmDialog dialog;
    public final String content;

    public QrCodeConfirmHolder(QRCodeActivity activity, ConfirmDialog dialog, String content) {
        this.activity = activity;
        this.dialog = dialog;
        this.content = content;
    }
}
