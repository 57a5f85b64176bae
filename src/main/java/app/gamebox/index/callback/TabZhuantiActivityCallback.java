/*
 * Loads one page of topic entries into TabZhuantiActivity's list, replacing the list on page 1 and
 * appending on later pages.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.index.TabZhuantiActivity;

import app.net.ApiCallback;

import java.util.List;

public class TabZhuantiActivityCallback extends ApiCallback<JBeanZhuantiIndex> {
    public final TabZhuantiActivity activity;
    public final int page;
    public TabZhuantiActivityCallback(TabZhuantiActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanZhuantiIndex data) {
            List<BeanZhuanti> zhuantiList = data.getData();
            // Passing page == 1 resets the adapter for the first page, so a refresh does not show
            // duplicate items.
            activity.adapter.addItems(zhuantiList, page == 1);
            // scrollPosition is the next page to request and advances only after a successful
            // load.
            activity.scrollPosition++;
            // An empty page reports that no more data exists.
            activity.recyclerView.onOk(zhuantiList.size() > 0, data.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
            activity.recyclerView.onNg(code, msg);
    }
}
