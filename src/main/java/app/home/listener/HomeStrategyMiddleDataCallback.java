/*
 * Network callback that receives one page of news items for the middle strategy fragment. Items go
 * to the notice adapter, the list view learns whether any arrived, and the page counter moves on.
 * A failure is reported to the list only while the view still exists.
 */
package app.home.listener;

import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.tab.fragment.home.HomeStrategyMiddleFragment;

import java.util.List;

import app.net.ApiCallback;

public class HomeStrategyMiddleDataCallback extends ApiCallback {
    public final HomeStrategyMiddleFragment fragment;

    public HomeStrategyMiddleDataCallback(HomeStrategyMiddleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanNewsMessage.DataBean data = ((JBeanNewsMessage) o).getData();
        // When the data block or its list is null, the method returns before onOk and before the
        // counter changes.
        if (data == null) {
            return;
        }

        List<BeanNewsMessage> newsList = data.getList();
        if (newsList == null) {
            return;
        }
        // The flag is true only on page 1, when scrollPosition equals 1. Later pages pass false.
        fragment.noticeAdapter.addItems(newsList, fragment.scrollPosition == 1);
        // An empty page passes false to onOk, but scrollPosition still increments.
        fragment.recyclerView.onOk(newsList.size() > 0, null);
        fragment.scrollPosition++;
    }

    @Override
    public void  onFailure(int errCode, String msg) {
        if (fragment.viewDestroyed)
            return;
        fragment.recyclerView.onNg(errCode, msg);
    }
}
