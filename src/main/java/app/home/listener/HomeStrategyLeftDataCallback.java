/*
 * Network callback that receives one page of news items for the left strategy fragment. On success
 * it passes the items to the adapter, tells the list view whether any arrived, and advances the
 * fragment's page counter. On failure it reports the error unless the view is already gone.
 */
package app.home.listener;

import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.tab.fragment.home.HomeStrategyLeftFragment;

import java.util.List;

import app.net.ApiCallback;

public class HomeStrategyLeftDataCallback extends ApiCallback {
    public final HomeStrategyLeftFragment fragment;

    public HomeStrategyLeftDataCallback(HomeStrategyLeftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanNewsMessage.DataBean data = ((JBeanNewsMessage) o).getData();
        // A missing data block or list returns without calling onOk and without advancing
        // scrollPosition.
        if (data == null) {
            return;
        }

        List<BeanNewsMessage> newsList = data.getList();
        if (newsList == null) {
            return;
        }
        // The adapter's flag is true only when scrollPosition is 1, which marks the first page.
        fragment.strategyAdapter.addItems(newsList, fragment.scrollPosition == 1);
        // onOk receives true only for a non-empty page, yet an empty page still advances the
        // counter.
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
