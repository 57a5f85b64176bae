/*
 * Dialog button handler for the sell form that opens the login screen through LoginActivity.start,
 * using the fragment's activity as context. The button index is not checked.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;

public class SellLoginClickListener implements DialogInterface.OnClickListener {

    public final SellIxneLorFragment fragment;

    public SellLoginClickListener(SellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.start(fragment.activity);
    }
}
