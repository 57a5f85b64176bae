package app.home.listener;

import com.a3733.gamebox.bean.BeanNewsMessage;
import com.a3733.gamebox.bean.JBeanNewsMessage;
import com.a3733.gamebox.tab.fragment.home.HomeStrategyRightFragment;

import java.util.List;

import app.net.ApiCallback;

public class HomeStrategyRightDataCallback extends ApiCallback {
    public final HomeStrategyRightFragment fragment;

    public HomeStrategyRightDataCallback(HomeStrategyRightFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanNewsMessage.DataBean data = ((JBeanNewsMessage) o).getData();
        // A null data block or list returns early. No state is reported and page is not advanced.
        if (data == null) {
            return;
        }

        data.getHotList();
        List<BeanNewsMessage> newsList = data.getList();
        if (newsList == null) {
            return;
        }
        // On page 1 the first three items are appended to the banner list, and the list gets items
        // from index 2 onward. At least three items must arrive, or subList throws.
        if (fragment.scrollPosition == 1) {
            fragment.newsList.addAll(newsList.subList(0, 3));
            fragment.imageAdapter.setBannerData(fragment.newsList);
            fragment.imageAdapter.addItems(newsList.subList(2, newsList.size()), fragment.scrollPosition == 1);
        } else {
            fragment.imageAdapter.addItems(newsList, fragment.scrollPosition == 1);
        }
        // An empty list reports false to onOk; page grows only here.
        fragment.recyclerView.onOk(newsList.size() > 0, null);
        fragment.scrollPosition++;
    }

    @Override
    public void  onFailure(int errCode, String msg) {
        // Failures are ignored once the fragment is closed.
        if (fragment.viewDestroyed)
            return;
        fragment.recyclerView.onNg(errCode, msg);
    }
}
