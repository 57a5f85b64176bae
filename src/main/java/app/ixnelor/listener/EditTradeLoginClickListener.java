/*
 * Dialog button handler for the trade edit screen that opens the login screen through
 * LoginActivity.start, using the edit activity as context. The dialog and button index are not
 * used.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;

public class EditTradeLoginClickListener implements DialogInterface.OnClickListener {

    public final IxneLorEditTradeActivity activity;

    public EditTradeLoginClickListener(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.start(activity.activity);
    }
}
