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

        List<BeanNewsMessage> newsList = data.getList();
        if (newsList == null) {
            return;
        }
        // On page 1 up to the first three items are appended to the banner list, and the list gets
        // items from the last of them onward: row 0 shows the banner in that item's place.
        if (fragment.scrollPosition == 1) {
            int bannerCount = Math.min(3, newsList.size());
            fragment.newsList.addAll(newsList.subList(0, bannerCount));
            fragment.imageAdapter.setBannerData(fragment.newsList);
            fragment.imageAdapter.addItems(newsList.subList(Math.max(0, bannerCount - 1), newsList.size()), fragment.scrollPosition == 1);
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
