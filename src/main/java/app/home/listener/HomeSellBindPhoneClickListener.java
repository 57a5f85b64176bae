/*
 * Dialog button handler that opens the phone-binding screen from the sell fragment's activity on
 * any button press; the fragment is held only so its activity can be reached when the click
 * arrives.
 */
package app.home.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.ui.account.BindPhoneActivity;

import app.util.ActivityUtils;

public class HomeSellBindPhoneClickListener implements DialogInterface.OnClickListener {
    public final HomeSellIxneLorFragment fragment;

    public HomeSellBindPhoneClickListener(HomeSellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtils.startActivity(fragment.activity, BindPhoneActivity.class);
    }
}
