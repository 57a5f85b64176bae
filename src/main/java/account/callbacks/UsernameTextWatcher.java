/*
 * Attached to the login username field, it shows btnUserDelete while the field holds text and
 * hides it (GONE) at length 0. The before and after callbacks do nothing.
 */
package account.callbacks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.a3733.gamebox.ui.account.LoginActivity;

/**
 * Shows the username clear button only while the field holds text.
 */
public class UsernameTextWatcher implements TextWatcher {

    public final LoginActivity activity;

    public UsernameTextWatcher(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // It reads the new text's length, so text set from code, such as clearing, updates the
        // button too.
        activity.btnUserDelete.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
