/*
 * Handles the reply to removing one starred game at a fixed adapter position: success drops that
 * row from the local list, closes the swipe menu and refreshes only once the list is empty.
 */
package app.ui.collect;

import com.a3733.gamebox.bean.JBeanBase;
import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyStarsGameFragment;

import app.net.ApiCallback;
import app.util.ToastUtil;

public class MyStarsGameDeleteCallback extends ApiCallback {

    public final MyStarsGameFragment fragment;
    public final int position;
    public MyStarsGameDeleteCallback(MyStarsGameFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(Object object) {
        JBeanBase jBeanBase = (JBeanGameStars) object;
        ToastUtil.showToast(fragment.activity, jBeanBase.getMsg());
        fragment.adapter.getItems().remove(position);
        fragment.adapter.notifyItemRemoved(position);
        // Rebinds the rows that moved up; e.g. removing position 0 of 3 leaves 2 and rebinds
        // positions 0 and 1, while removing the final row needs no rebind.
        if (position != fragment.adapter.getItems().size()) {
            fragment.adapter.notifyItemRangeChanged(position, fragment.adapter.getItems().size() - position);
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
