package account.callbacks;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.account.MyProfileActivity;

/**
 * Does nothing when clicked and ignores the activity it receives.
 */
public class EmptyDialogClickListener implements DialogInterface.OnClickListener {

    public EmptyDialogClickListener(MyProfileActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }

}
