/*
 * Fetches the pinned game group before the main list. A non-empty result is wrapped in one
 * BeanGame with view type 1112 that holds the whole list; otherwise pinnedGame is cleared. In
 * every case the fragment then loads its current page.
 */
package app.sjw.list;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.activity.fragment.BtnBtGameSjwListFragment;

import app.net.ApiCallback;

import java.util.List;

public class BtnBtGameCallback extends ApiCallback {

    private final BtnBtGameSjwListFragment fragment;

    public BtnBtGameCallback(BtnBtGameSjwListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList jBeanGameList = (JBeanGameList) result;
        List<BeanGame> list = jBeanGameList.getData().getList();
        if (list != null && !list.isEmpty()) {
            // A new holder is built on each response, so a stale pinned group is never reused.
            fragment.pinnedGame = new BeanGame();
            fragment.pinnedGame.setViewType(1112);
            fragment.pinnedGame.setGameList(jBeanGameList.getData().getList());
        } else {
            fragment.pinnedGame = null;
        }
        // loadData runs on both success and failure, so the main list still loads when the pinned
        // request fails.
        fragment.loadData(fragment.scrollPosition);
    }

    @Override
    public void onFailure(int errCode, String msg) {
        fragment.pinnedGame = null;
        fragment.loadData(fragment.scrollPosition);
    }

}
