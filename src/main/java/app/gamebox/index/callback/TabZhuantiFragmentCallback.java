/*
 * Loads one page of topic entries into TabZhuantiFragment's list, replacing the list on page 1 and
 * appending on later pages.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanZhuanti;
import com.a3733.gamebox.bean.JBeanZhuantiIndex;
import com.a3733.gamebox.ui.index.TabZhuantiFragment;

import app.net.ApiCallback;

import java.util.List;

public class TabZhuantiFragmentCallback extends ApiCallback<JBeanZhuantiIndex> {
    public final TabZhuantiFragment fragment;
    public final int page;
    public TabZhuantiFragmentCallback(TabZhuantiFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanZhuantiIndex data) {
            // Page 1 replaces the adapter contents, while later pages are appended.
            List<BeanZhuanti> zhuantiList = data.getData();
            fragment.adapter.addItems(zhuantiList, page == 1);
            // scrollPosition is the next page to request and advances only on success.
            fragment.scrollPosition++;
            // An empty page tells the list there is no more data.
            fragment.recyclerView.onOk(zhuantiList.size() > 0, data.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
            fragment.recyclerView.onNg(code, msg);
    }
}
