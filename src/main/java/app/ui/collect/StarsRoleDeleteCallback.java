/*
 * Removes one starred role row once the server confirms its delete. The row at position is
 * dropped, later rows are rebound, the swipe menu closes, and an emptied list triggers a reload. A
 * failure only toasts.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyStarsRoleFragment;

public class StarsRoleDeleteCallback extends ApiCallback<JBeanGameStars> {
    public final MyStarsRoleFragment fragment;
    public final int position;

    public StarsRoleDeleteCallback(MyStarsRoleFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(JBeanGameStars jBeanGameStars) {
        ToastUtil.showToast(fragment.activity, jBeanGameStars.getMsg());
        fragment.adapterRole.getItems().remove(position);
        fragment.adapterRole.notifyItemRemoved(position);
        if (position != fragment.adapterRole.getItems().size()) { // 如果移除的是最后一个，忽略
            // Removing the last of 3 rows (position 2) leaves size 2, which equals position, so no
            // range update is sent.
            fragment.adapterRole.notifyItemRangeChanged(position, fragment.adapterRole.getItems().size() - position);
        }
        fragment.recyclerView.closeMenu();
        if (fragment.adapterRole.getItems().size() == 0) {
            fragment.onRefresh();
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(fragment.activity, msg);
    }
}
