/*
 * Loads one page of games for TabUcGameFragment. When a page comes back empty, the fragment
 * switches to the UC API and starts again from page 1 through loadUcGames.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.TabUcGameFragment;

import app.net.ApiCallback;

import java.util.List;

public class TabUcGameCallback extends ApiCallback<JBeanGameList> {

    public final TabUcGameFragment fragment;
    public final int page;
    public TabUcGameCallback(TabUcGameFragment fragment, int page) {
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(JBeanGameList data) {
        // The result is dropped once the fragment's view is destroyed.
        if (fragment.viewDestroyed) {
            return;
        }
        List<BeanGame> gameList = data.getData().getList();
        // An empty or missing list switches the source instead of ending the list; page 1 also
        // clears what is shown first.
        if (gameList == null || gameList.isEmpty()) {
            if (page == 1) {
                fragment.adapter.clear();
            }
            fragment.useUcApi = true;
            // The counter is reset to 1 to match the fresh loadUcGames(1) request made on the new
            // source.
            fragment.scrollPosition = 1;
            fragment.loadUcGames(1);
            return;
        }

        // Page 1 replaces the shown games, and later pages are appended.
        fragment.adapter.addItems(gameList, page == 1);
        fragment.scrollPosition++;
        fragment.recyclerView.onOk(gameList.size() > 0, data.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures after the view is destroyed are ignored too.
        if (fragment.viewDestroyed) {
            return;
        }
        fragment.recyclerView.onNg(code, msg);
    }
}
