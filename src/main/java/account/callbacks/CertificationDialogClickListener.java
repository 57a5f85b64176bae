/*
 * Opens the certification screen when a dialog button is clicked. Every button does the same
 * thing, because neither the dialog nor the which index is read.
 */
package account.callbacks;

import android.content.DialogInterface;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.account.CertificationActivity;
import com.a3733.gamebox.ui.account.MyProfileActivity;

public class CertificationDialogClickListener implements DialogInterface.OnClickListener {

    public final MyProfileActivity activity;

    public CertificationDialogClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ActivityUtils.startActivity(activity.activity, CertificationActivity.class);
    }

}
