/*
 * Responds to the submit tap in IxneLorRecycleActivity by opening the recharge SVIP screen, after
 * the fast-click and login checks pass.
 */
package app.ixnelor.listener;

import android.view.View;

import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;

import app.net.AppUtils;

public class RecycleSubmitClickListener implements View.OnClickListener {
    private final IxneLorRecycleActivity recycleActivity;

    public RecycleSubmitClickListener(IxneLorRecycleActivity recycleActivity) {
        this.recycleActivity = recycleActivity;
    }

    @Override
    public void onClick(View v) {
        if (AppUtils.isFastClick()) return;

        // checkLogin is called with true, and a false result ends the tap here.
        if (!IxneLorRecycleActivity.checkLogin(recycleActivity, true)) return;

        AppUtils.openRechargeSvip(recycleActivity.activity);
    }
}
