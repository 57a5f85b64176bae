/*
 * Blocks touches on a sell-form view until an account has been chosen, which the code judges by
 * the fragment's paySum being above zero.
 */
package app.ixnelor.listener;

import android.view.MotionEvent;
import android.view.View;

import app.util.ToastUtil;
import com.a3733.gamebox.ui.ixnelor.SellIxneLorFragment;

public class IxneLorSelectTouchListener implements View.OnTouchListener {
    public final SellIxneLorFragment fragment;

    public IxneLorSelectTouchListener(SellIxneLorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // 如果没有选择小号
        if (fragment.paySum <= 0.0F) {
            ToastUtil.showToast(fragment.activity, "请先选择小号");
            // Returning true consumes the touch so the view gets no further handling; false lets
            // it proceed normally.
            return true;
        }
        return false;
    }

}
