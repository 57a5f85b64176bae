/*
 * Dialog button handler for SellIxneLorFragment that opens BindPhoneActivity from the fragment's
 * activity context. It is the same action as EditTradeBindPhoneClickListener, but for the sell
 * flow.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;

import app.util.ActivityUtils;
import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;

public class SellBindPhoneClickListener implements DialogInterface.OnClickListener {

    public final SellIxneLorFragment fragment;

    public SellBindPhoneClickListener(SellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtils.startActivity(fragment.activity, BindPhoneActivity.class);
    }
}
