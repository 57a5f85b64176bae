/*
 * Completes a batch delete of starred roles. A success toasts the server message, hides the
 * adapter's checkboxes, reloads the fragment and posts StarsExitEditRunnable to the recycler view
 * with a 100 ms delay. A failure only toasts the message.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyStarsRoleFragment;

public class StarsBatchDeleteCallback extends ApiCallback<JBeanGameStars> {
    public final MyStarsRoleFragment fragment;

    public StarsBatchDeleteCallback(MyStarsRoleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanGameStars jBeanGameStars) {
        ToastUtil.showToast(fragment.activity, jBeanGameStars.getMsg());
        fragment.adapterRole.setShowCheckBox(false);
        fragment.onRefresh();

        // 稍后退出编辑模式
        fragment.recyclerView.postDelayed(new StarsExitEditRunnable(this), 100);
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(fragment.activity, msg);
    }
}
