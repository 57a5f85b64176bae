/*
 * Handles the reply to one paged list request in the same way as the account list, but adds the
 * items to allAdapter. Success and failure both clear loading, and success also increments
 * scrollPosition, which the next reply compares against 1.
 */
package ixnelor.manage.callbacks;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageFragment;

import app.net.ApiCallback;

import java.util.List;

public class ManageGameListCallback extends ApiCallback {
    public final IxneLorManageFragment fragment;

    @Override
    public void onFailure(int code, String msg) {
        // Failures that arrive after the view is destroyed are ignored and leave loading
        // unchanged.
        if (fragment.viewDestroyed)
            return;

        fragment.loading = false;
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object data) {
        JBeanIxneLorManage bean = (JBeanIxneLorManage) data;
        // Responses after the view is destroyed are dropped, and scrollPosition stays put.
        if (!fragment.viewDestroyed) {
            fragment.loading = false;
            List<JBeanIxneLorManage.DataBean.IxneLorManageBean> list = bean.getData().getList();
            if (list != null) {
                fragment.allAdapter.addItems(list, fragment.scrollPosition == 1);
                fragment.recyclerView.setAutoScrollToTop(!list.isEmpty());

                // An empty page, for example zero items, gives false both here and to
                // setAutoScrollToTop above.
                fragment.recyclerView.onOk(list.size() > 0, bean.getMsg());
            } else {
                fragment.recyclerView.onNg(-1, bean.getMsg());
            }

            // Runs even when the list was null, so a null page still moves on to the next page
            // number.
            fragment.scrollPosition++;
        }
    }

    public ManageGameListCallback(IxneLorManageFragment fragment) {
        this.fragment = fragment;
    }
}
