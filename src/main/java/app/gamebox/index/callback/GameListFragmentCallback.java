/*
 * Handles the recently played request for BtnBtGameListFragment and then starts the main game
 * request on both success and failure. A non-empty result is wrapped in one BeanGame row with the
 * recently played view type and kept in pinnedGame. An empty list or a failure clears pinnedGame.
 */
package app.gamebox.index.callback;

import app.net.ApiCallback;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.BtnBtGameListFragment;

import java.util.List;

public class GameListFragmentCallback extends ApiCallback {
    public final BtnBtGameListFragment fragment;

    public GameListFragmentCallback(BtnBtGameListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameList bean = (JBeanGameList) o;
        List<BeanGame> games = bean.getData().getList();
        if (games != null && !games.isEmpty()) {
            fragment.pinnedGame = new BeanGame();
            fragment.pinnedGame.setViewType(GameAdapter.VIEW_TYPE_RECENTLY_PLAY);
            // The list is read from the response a second time here, so this row holds the
            // response's own list.
            fragment.pinnedGame.setGameList(bean.getData().getList());
        } else {
            fragment.pinnedGame = null;
        }
        fragment.requestGames(fragment.scrollPosition);
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.pinnedGame = null;
        fragment.requestGames(fragment.scrollPosition);
    }
}
