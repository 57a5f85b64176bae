/*
 * Handles the reply to deleting the footprint row at a fixed position, updating the list locally
 * instead of reloading, and refreshing only once it becomes empty.
 */
package app.ui.collect;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyGameFootPrintFragment;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class MyGameFootPrintDeleteCallback extends ApiCallback {
    public final MyGameFootPrintFragment fragment;
    public final int position;
    public MyGameFootPrintDeleteCallback(MyGameFootPrintFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        JBeanBase jBeanBase = (JBeanGameStars) object;
        ToastUtil.showToast(fragment.activity, jBeanBase.getMsg());
        fragment.gameAdapter.getItems().remove(position);
        fragment.gameAdapter.notifyItemRemoved(position);
        // Later rows shift up, so their range is rebound; e.g. removing position 2 of 5 leaves 4
        // and rebinds positions 2 and 3, while removing the last row skips this.
        if (position != fragment.gameAdapter.getItems().size()) {
            fragment.gameAdapter.notifyItemRangeChanged(position, fragment.gameAdapter.getItems().size() - position);
        }
        fragment.recyclerView.closeMenu();
        if (fragment.gameAdapter.getItems().size() == 0) {
            fragment.onRefresh();
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        ToastUtil.showToast(fragment.activity, msg);
    }
}
