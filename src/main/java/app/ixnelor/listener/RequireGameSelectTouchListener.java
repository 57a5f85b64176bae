/*
 * Touch guard for AccountSaleIndexActivity. TextUtils.isEmpty treats both null and "" as empty.
 * The check runs for every motion event of a gesture, not only the first, and returning false once
 * an ID is set lets the view handle the touch as usual.
 */
package app.ixnelor.listener;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import app.util.ToastUtil;
import com.a3733.gamebox.ui.ixnelor.AccountSaleIndexActivity;

/**
 * Blocks touches on the guarded view until a ixnelor is chosen.
 */
public class RequireGameSelectTouchListener implements View.OnTouchListener {

    public final AccountSaleIndexActivity activity;

    public RequireGameSelectTouchListener(AccountSaleIndexActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 未选择小号时拦截触摸
        if (TextUtils.isEmpty(activity.ixnelorId)) {
            ToastUtil.showToast(activity.activity, "请先选择小号");
            return true;
        }
        return false;
    }
}
