/*
 * Loads one page of games into GMListFragment's list; page 1 replaces the shown games and later
 * pages are appended.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.GMListFragment;

import app.net.ApiCallback;

import java.util.List;

public class GMListCallback extends ApiCallback<JBeanGameList> {
    public final GMListFragment fragment;
    public final int page;
    public GMListCallback(GMListFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList data) {
        List<BeanGame> gameList = data.getData().getList();
        // The second argument is true only for page 1, which resets the adapter instead of
        // appending.
        fragment.gameAdapter.addItems(gameList, page == 1);
        // scrollPosition is the page counter for the next request, so it advances only on success.
        fragment.scrollPosition++;
        // An empty page reports no more data, which stops further loading.
        fragment.recyclerView.onOk(gameList.size() > 0, data.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
