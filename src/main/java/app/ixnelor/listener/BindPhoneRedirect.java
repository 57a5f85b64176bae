/*
 * Runnable that opens the phone-binding screen when run, using the recycle screen's
 * activity.activity as the launching context.
 */
package app.ixnelor.listener;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.account.BindPhoneActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;

public class BindPhoneRedirect implements Runnable{

    public final IxneLorRecycleActivity activity;

    public BindPhoneRedirect(IxneLorRecycleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityUtils.startActivity(activity.activity, BindPhoneActivity.class);
    }
}
