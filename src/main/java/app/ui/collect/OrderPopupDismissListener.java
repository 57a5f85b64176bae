/*
 * Click handler that only dismisses the order detail screen's popup. popupWindow is used without a
 * null check, so it must already exist.
 */
package app.ui.collect;

import android.view.View;

import com.a3733.gamebox.ui.user.MyOrderDetailActivity;

public class OrderPopupDismissListener implements View.OnClickListener {
    public final MyOrderDetailActivity activity;
    public OrderPopupDismissListener(MyOrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.popupWindow.dismiss();
    }
}
