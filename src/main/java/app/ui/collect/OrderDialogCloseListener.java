/*
 * Click handler that closes the order detail screen's popup, then calls AppUtils.contactKefu with
 * that screen's activity.
 */
package app.ui.collect;

import android.view.View;

import app.net.AppUtils;

import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

public class OrderDialogCloseListener implements View.OnClickListener {
    public final MyOrderDetailActivity activity;

    public OrderDialogCloseListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // popupWindow is used without a null check, so it must already exist.
        activity.popupWindow.dismiss();
        AppUtils.contactKefu(activity.activity);
    }
}
