/*
 * Handles the privacy dialog's choice. Agreeing ticks the login screen's checkbox when it exists,
 * and declining leaves the checkbox as it was.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;

public class PrivacyCheckListener implements UserPrivacyDialog.UserChooseListener {

    public final LoginActivity activity;

    public PrivacyCheckListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoose(boolean agree) {
        if (agree) {
            // The checkbox may be absent, so it is checked for null first.
            if (activity.cbCheck != null) {
                activity.cbCheck.setChecked(true);
            }
        }
    }
}
