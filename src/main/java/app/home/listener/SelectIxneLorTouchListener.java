/*
 * Gates touches on a sell screen view on the fragment's paySum. While it is zero or negative, the
 * touch is consumed and a toast prompts a selection first.
 */
package app.home.listener;

import android.view.MotionEvent;
import android.view.View;

import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;

import app.util.ToastUtil;

public class SelectIxneLorTouchListener implements  View.OnTouchListener{

    public final HomeSellIxneLorFragment fragment;

    public SelectIxneLorTouchListener(HomeSellIxneLorFragment fragment) { this.fragment = fragment; }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (fragment.paySum <= 0.0F) {
            ToastUtil.showToast(fragment.activity, "请先选择小号");
            return true;
        }
        // Returning false leaves the touch to the view's normal handling.
        return false;
    }
}
