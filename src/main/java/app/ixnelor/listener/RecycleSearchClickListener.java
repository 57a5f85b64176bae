/*
 * When the search control in IxneLorRecycleActivity is tapped, opens IxneLorRecycleSearchActivity
 * for a result with request code 3.
 */
package app.ixnelor.listener;

import android.view.View;

import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleSearchActivity;

import app.net.AppUtils;
import app.util.ActivityUtils;

public class RecycleSearchClickListener implements View.OnClickListener {
    private final IxneLorRecycleActivity recycleActivity;

    public RecycleSearchClickListener(IxneLorRecycleActivity recycleActivity) {
        this.recycleActivity = recycleActivity;
    }

    @Override
    public void onClick(View v) {
        // Taps that AppUtils.isFastClick reports as too quick are dropped, so rapid taps do not
        // open the screen twice.
        if (AppUtils.isFastClick()) return;

        ActivityUtils.startActivityForResult(recycleActivity.activity, IxneLorRecycleSearchActivity.class,
                3);
    }
}
