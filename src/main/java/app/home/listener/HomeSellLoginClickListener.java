/*
 * Dialog button handler that starts the login screen from the sell fragment's activity whichever
 * button was pressed, since the which argument is never read.
 */
package app.home.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.ui.account.LoginActivity;

public class HomeSellLoginClickListener implements DialogInterface.OnClickListener {
    public final HomeSellIxneLorFragment fragment;

    public HomeSellLoginClickListener(HomeSellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LoginActivity.start(fragment.activity);
    }
}
