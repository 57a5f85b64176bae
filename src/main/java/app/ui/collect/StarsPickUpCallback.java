/*
 * Handles the reply to a stars delete request. On success it toasts the message, hides the
 * adapter's checkboxes, refreshes the fragment, and leaves edit mode 100 ms later. On failure it
 * only toasts the error.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;

public class StarsPickUpCallback extends ApiCallback {
    public final MyStarsPickUpFragment fragment;

    public StarsPickUpCallback(MyStarsPickUpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object bean) {
        JBeanGameStars base = (JBeanGameStars) bean;
        ToastUtil.showToast(fragment.activity, base.getMsg());

        fragment.adapter.setShowCheckBox(false);

        fragment.onRefresh();
        // Posting on the list view runs the edit-mode change after onRefresh has been called.
        fragment.recyclerView.postDelayed(new StarsEditModeRunnable(StarsPickUpCallback.this), 100);
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(fragment.activity, msg);
    }
}
