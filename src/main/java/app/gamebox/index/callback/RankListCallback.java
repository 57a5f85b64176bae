/*
 * Fills the rank list from a game list response. Page 1 also sets the adapter's top mode,
 * background image and colour and replaces the existing items, while later pages append. When
 * fromMain is set, paging stops after the first result and the more-games tip is shown. Otherwise
 * scrollPosition advances and paging continues while results come back.
 */
package app.gamebox.index.callback;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.RankListFragment;

import java.util.List;

public class RankListCallback extends ApiCallback {
    public final RankListFragment fragment;
    public final int pageIndex;

    public RankListCallback(RankListFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object o) {
        JBeanGameList bean = (JBeanGameList) o;
        JBeanGameList.DataBean dataBean = bean.getData();
        List<BeanGame> games = dataBean.getList();
        if (pageIndex == 1) {
            fragment.rankAdapter.setTopMode(dataBean.isTopMode());
            fragment.rankAdapter.setTopBgImg(dataBean.getBgImg());
            fragment.rankAdapter.setTopBgColor(dataBean.getBgColor());
        }
        fragment.rankAdapter.addItems(games, pageIndex == 1);
        if (!fragment.fromMain) {
            fragment.scrollPosition++;
            // An empty page ends loading.
            fragment.recyclerView.onOk(games.size() > 0, bean.getMsg());
        } else {
            fragment.rankAdapter.setMoreGameTip(true);
            fragment.recyclerView.onOk(false, bean.getMsg());
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        fragment.recyclerView.onNg(code, msg);
    }
}
