/*
 * After the server deletes one picked-up star, removes that row from the fragment's adapter and
 * tells the RecyclerView which rows moved. It then closes the open swipe menu and reloads if the
 * list is now empty. A failure only toasts.
 */
package app.ui.collect;

import app.net.ApiCallback;
import app.util.ToastUtil;

import com.a3733.gamebox.bean.JBeanGameStars;
import com.a3733.gamebox.ui.user.MyStarsPickUpFragment;

public class StarsPickUpDeleteCallback extends ApiCallback<JBeanGameStars>{
    public final MyStarsPickUpFragment fragment;
    public final int position;

    public StarsPickUpDeleteCallback(MyStarsPickUpFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public void onSuccess(JBeanGameStars jBeanGameStars) {
        ToastUtil.showToast(fragment.activity, jBeanGameStars.getMsg());
        fragment.adapter.getItems().remove(position);
        fragment.adapter.notifyItemRemoved(position);
        if (position != fragment.adapter.getItems().size()) { // 如果移除的是最后一个，忽略notifyItemRangeChanged
            // With 5 rows and position 2, 4 rows remain, so rows 2 to 3 are rebound and their
            // stored positions stay correct.
            fragment.adapter.notifyItemRangeChanged(position, fragment.adapter.getItems().size() - position);
        }
        fragment.recyclerView.closeMenu();
        if (fragment.adapter.getItems().size() == 0) {
            fragment.onRefresh();
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        ToastUtil.showToast(fragment.activity, msg);
    }
}
