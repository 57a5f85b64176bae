/*
 * Handles the reply to a batch request on starred strategy entries: success toasts, hides the
 * adapter's checkboxes, refreshes, and after 100 ms runs a task that ends edit mode; failure only
 * toasts.
 */
package app.ui.collect;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class MyStarsStrategyCallback extends ApiCallback {
    public final MyStarsStrategyFragment fragment;
    public MyStarsStrategyCallback(MyStarsStrategyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object object) {
        JBeanBase jBeanBase = (JBeanGameStars) object;
        ToastUtil.showToast(fragment.activity, jBeanBase.getMsg());
        fragment.adapter.setShowCheckBox(false);
        fragment.onRefresh();
        // Leave edit mode once the list has had time to refresh
        fragment.recyclerView.postDelayed(new StarsStrategyEditModeRunnable(this), 100);
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failure leaves the checkboxes and the edit state untouched.
        ToastUtil.showToast(fragment.activity, msg);
    }
}
