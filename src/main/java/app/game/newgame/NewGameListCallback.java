/*
 * Adds one page of new-game results to the fragment's shared games list and hands the whole
 * accumulated list to the adapter. scrollPosition is the page counter, and failures go to the
 * recycler view's onNg.
 */
package app.game.newgame;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.game.newgame.GameNewGameFragment;

import app.net.ApiCallback;

import java.util.List;

public class NewGameListCallback extends ApiCallback {
    public final GameNewGameFragment fragment;

    public NewGameListCallback(GameNewGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object data) {
        JBeanGameList result = (JBeanGameList) data;
        List<BeanGame> list = result.getData().getList();
        // On page 1 earlier results are replaced; later pages append, e.g. pages of 10 and 8 games
        // give 18 items.
        if (fragment.scrollPosition == 1) {
            fragment.games.clear();
        }
        fragment.games.addAll(list);
        fragment.subscribeAdapter.addItems(fragment.games, true);
        // The first argument is true only if this page returned at least one game.
        fragment.recyclerView.onOk(list.size() > 0, result.getMsg());
        fragment.scrollPosition++;
    }
}
