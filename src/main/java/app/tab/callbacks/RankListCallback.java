/*
 * Handles one page of a ranking list. On a first load (loadType 1) it first passes the top-mode
 * flag, background image and colour to the adapter. Every page then adds its games, advances
 * scrollPosition and reports whether it had any games.
 */
package app.tab.callbacks;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.tabfragment.childfragment.RankListSjwFragment;

import app.net.ApiCallback;

import java.util.List;

public class RankListCallback extends ApiCallback {

    public final RankListSjwFragment fragment;
    public final int loadType;

    public RankListCallback(RankListSjwFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList baseBean = (JBeanGameList) result;
        JBeanGameList.DataBean data = baseBean.getData();
        // data and its list are not null-checked, so a response missing either throws here instead
        // of reaching onNg.
        List<BeanGame> items = data.getList();
        if (loadType == 1) {
            fragment.adapter.setTopMode(data.isTopMode());
            fragment.adapter.setTopBgImg(data.getBgImg());
            fragment.adapter.setTopBgColor(data.getBgColor());
        }
        fragment.adapter.addItems(items, loadType == 1);
        fragment.scrollPosition++;
        fragment.recyclerView.onOk(items.size() > 0, baseBean.getMsg());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        fragment.recyclerView.onNg(errorCode, errorMsg);
    }
}
