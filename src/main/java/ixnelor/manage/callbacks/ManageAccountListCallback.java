/*
 * Handles the reply to one paged list request for the fragment. On success it appends the items to
 * gameAdapter, reports the result to recyclerView and advances scrollPosition; on failure it
 * passes the code and message on. Both paths clear the fragment's loading flag, and each does
 * nothing once viewDestroyed is set.
 */
package ixnelor.manage.callbacks;

import com.a3733.gamebox.bean.JBeanIxneLorManage;
import com.a3733.gamebox.ui.xiaohao.manage.IxneLorManageFragment;

import app.net.ApiCallback;

import java.util.List;

public class ManageAccountListCallback extends ApiCallback {
    public final IxneLorManageFragment fragment;

    @Override
    public void onFailure(int code, String msg) {
        // Returns without touching the fragment once its view is destroyed.
        if (fragment.viewDestroyed)
            return;

        fragment.loading = false;
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object data) {
        JBeanIxneLorManage bean = (JBeanIxneLorManage) data;
        if (!fragment.viewDestroyed) {
            fragment.loading = false;
            List<JBeanIxneLorManage.DataBean.IxneLorManageBean> list = bean.getData().getList();
            if (list != null) {
                // Passes true only while scrollPosition is 1, so the first page is told apart from
                // every later page.
                fragment.gameAdapter.addItems(list, fragment.scrollPosition == 1);
                fragment.recyclerView.setAutoScrollToTop(!list.isEmpty());

                fragment.recyclerView.onOk(list.size() > 0, bean.getMsg());
            } else {
                // A null list is reported as failure code -1 with the server message, yet
                // scrollPosition still advances below.
                fragment.recyclerView.onNg(-1, bean.getMsg());
            }

            fragment.scrollPosition++;
        }
    }

    public ManageAccountListCallback(IxneLorManageFragment fragment) {
        this.fragment = fragment;
    }
}
