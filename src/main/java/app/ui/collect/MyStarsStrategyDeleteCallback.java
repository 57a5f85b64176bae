/*
 * Handles the reply to deleting one starred strategy entry, removing it locally by looking up the
 * item captured at construction rather than trusting its old position.
 */
package app.ui.collect;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyStarsStrategyFragment;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class MyStarsStrategyDeleteCallback extends ApiCallback {
    public final MyStarsStrategyFragment fragment;
    public final int position;
    private final Object item;
    public MyStarsStrategyDeleteCallback(MyStarsStrategyFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
        // The position must be valid when the callback is built, since get throws for an
        // out-of-range index.
        this.item = fragment.adapter.getItems().get(position);
    }

    @Override
    public void onSuccess(Object object) {
        JBeanBase jBeanBase = (JBeanGameStars) object;
        ToastUtil.showToast(fragment.activity, jBeanBase.getMsg());
        int index = fragment.adapter.getItems().indexOf(item);
        // indexOf matches by equals; if the item is already gone, nothing is removed, yet the
        // swipe menu still closes and an empty list still refreshes.
        if (index >= 0) {
            fragment.adapter.getItems().remove(index);
            fragment.adapter.notifyItemRemoved(index);
            if (index != fragment.adapter.getItems().size()) {
                fragment.adapter.notifyItemRangeChanged(index, fragment.adapter.getItems().size() - index);
            }
        }
        fragment.recyclerView.closeMenu();
        if (fragment.adapter.getItems().size() == 0) {
            fragment.onRefresh();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(fragment.activity, msg);
    }
}
