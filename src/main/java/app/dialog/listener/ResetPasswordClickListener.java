/*
 * Dialog button handler that opens ResetPasswordActivity from BindPhoneDialog's host activity. It
 * ignores which button was clicked and does not dismiss the dialog.
 */
package app.dialog.listener;

import app.util.ActivityUtils;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.account.ResetPasswordActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;


public class ResetPasswordClickListener implements DialogInterface.OnClickListener {

    public final BindPhoneDialog dialog;

    public ResetPasswordClickListener(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // Starts from the BindPhoneDialog's activity, not the DialogInterface parameter.
        ActivityUtils.startActivity(dialog.activity, ResetPasswordActivity.class);
    }
}
