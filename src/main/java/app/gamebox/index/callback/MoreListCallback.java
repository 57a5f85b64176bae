/*
 * Decides whether the more-games list gets a pinned row, then loads the page at the fragment's
 * saved scroll position. The load happens on both success and failure.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.adapter.GameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.BtnGameMoreListFragment;

import java.util.List;

import app.net.ApiCallback;

/**
 * 更多游戏列表 API 回调
 *
 */
public class MoreListCallback extends ApiCallback<JBeanGameList> {

    public final BtnGameMoreListFragment fragment;

    public MoreListCallback(BtnGameMoreListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = bean.getData().getList();
        if (list != null && !list.isEmpty()) {
            // A non-empty list becomes one synthetic row, of the recently-played view type, that
            // holds the whole list. An empty or null list, like a failure, sets pinnedGame to null
            // so an old row is not kept.
            fragment.pinnedGame = new BeanGame();
            fragment.pinnedGame.setViewType(GameAdapter.VIEW_TYPE_RECENTLY_PLAY);
            fragment.pinnedGame.setGameList(bean.getData().getList());
        } else {
            fragment.pinnedGame = null;
        }

        fragment.loadPage(fragment.scrollPosition);
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.pinnedGame = null;
        fragment.loadPage(fragment.scrollPosition);
    }
}
