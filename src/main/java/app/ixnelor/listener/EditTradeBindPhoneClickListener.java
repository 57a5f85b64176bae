/*
 * Dialog button handler for the trade edit screen that opens BindPhoneActivity from the edit
 * activity's context. The dialog and button index are ignored, and nothing comes back to this
 * listener.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;

import app.util.ActivityUtils;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorEditTradeActivity;

public class EditTradeBindPhoneClickListener implements DialogInterface.OnClickListener {

    public final IxneLorEditTradeActivity activity;

    public EditTradeBindPhoneClickListener(IxneLorEditTradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtils.startActivity(activity.activity, BindPhoneActivity.class);
    }
}
