/*
 * Handles taps on links in UserPrivacyAndPermissionTipsDialog's text. It opens the tapped URL in
 * WebViewActivity's no-status-bar mode, started from the dialog's context.
 */
package app.dialog.listener;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.util.URLSpanUtil;
import com.a3733.gamebox.widget.dialog.UserPrivacyAndPermissionTipsDialog;

public class PrivacyUrlClickListener implements URLSpanUtil.OnUrlClickListener {

    public final UserPrivacyAndPermissionTipsDialog dialog;

    public PrivacyUrlClickListener(UserPrivacyAndPermissionTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onUrlClick(String url) {
        WebViewActivity.startNoStatusBar(dialog.getContext(), url);
    }
}
