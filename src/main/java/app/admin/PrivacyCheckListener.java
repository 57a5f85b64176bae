/*
 * Connects the privacy-consent dialog to the auth SDK's login page. When the user agrees in the
 * dialog, the SDK's agreement checkbox is ticked on that page.
 */
package app.admin;

import android.widget.CheckBox;

import com.a3733.gamebox.widget.dialog.UserPrivacyDialog;
import com.mobile.auth.R;
import com.mobile.auth.gatewayauth.LoginAuthActivity;

public class PrivacyCheckListener implements UserPrivacyDialog.UserChooseListener {

    //控制授权页面的上下文
    public final LoginAuthActivity authActivity;

    public PrivacyCheckListener(PreLoginHelper helper, LoginAuthActivity authActivity) {
        this.authActivity = authActivity;
    }

    @Override
    public void onChoose(boolean choose) {
        // A refusal changes nothing, so the checkbox keeps its current state.
        if (choose) {
            CheckBox checkBox = (CheckBox) authActivity.findViewById(R.id.authsdk_checkbox_view);
            // The checkbox is looked up by the SDK's id and may be missing from the layout, so a
            // null result is skipped.
            if (checkBox != null) {
                checkBox.setChecked(true);
            }
        }
    }
}
