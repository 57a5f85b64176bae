/*
 * Holds what the scanned-text dialog's button handler needs: the QR activity, the dialog and the
 * scanned text.
 */
package app.etc.settings;

import cn.melsavio.libraries.util.ConfirmDialog;

import com.a3733.gamebox.ui.etc.QRCodeActivity;

import app.util.SystemUtil;
import app.util.ToastUtil;

/**
 * Buttons of the scanned-text dialog: confirm only closes it, "copy all" copies the scanned text.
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

    @Override
    public void doCancel() {
        // The cancel-side button is the copy action: it puts content on the clipboard and shows a
        // toast, without dismissing the dialog here.
        SystemUtil.copyToClipboard(activity, content);
        ToastUtil.showToast(activity, "已复制到剪切板");
    }
}
