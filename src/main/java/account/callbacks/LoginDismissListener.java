/*
 * Set as the login history popup's dismiss listener, it calls animateUserSelector(false) on every
 * dismissal, whatever closed the popup.
 */
package account.callbacks;

import android.widget.PopupWindow;

import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Login history popup closed: the selector arrow flips back.
 */
public class LoginDismissListener implements PopupWindow.OnDismissListener {

    public final LoginActivity activity;

    public LoginDismissListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
        activity.animateUserSelector(false);
    }
}
