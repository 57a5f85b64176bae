/*
 * Shows a BindPhoneDialog over the account safety screen each time a value is emitted. The
 * activity is registered as the dismiss listener, so it gets a callback when the dialog closes.
 */
package app.etc.settings;

import android.app.Dialog;

import com.a3733.gamebox.ui.etc.AccountSafeActivity;
import com.a3733.gamebox.widget.dialog.BindPhoneDialog;

import io.reactivex.functions.Consumer;

public class AccountSafeBindPhoneConsumer implements Consumer<Object> {
    public final AccountSafeActivity activity;

    public AccountSafeBindPhoneConsumer(AccountSafeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        Dialog dialog = new BindPhoneDialog(activity.activity);
        dialog.setOnDismissListener(activity);
        dialog.show();
    }
}
