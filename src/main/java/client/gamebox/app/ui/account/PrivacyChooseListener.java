package client.gamebox.app.ui.account;

import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;

/**
 * Agreeing in the privacy dialog ticks the agreement box; declining leaves it as it is.
 */
public class PrivacyChooseListener implements UserPrivacyDialog.UserChooseListener {

    public final LoginVerifyCodeActivity activity;

    public PrivacyChooseListener(LoginVerifyCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChoose(boolean agree) {
        if (agree && activity.cbCheck != null) {
            activity.cbCheck.setChecked(true);
        }
    }
}
