/*
 * Builds the new-game tab's rows from one response. The order is: a marker row if the top list is
 * non-empty, today's games tagged view type 1, a marker row if the subscribe list is non-empty,
 * yesterday's games tagged view type 2, then the plain list. The whole response goes to the
 * adapter, the rows are added with whether loadType is 1, and scrollPosition advances.
 */
package app.tab.callbacks;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.sjw.tabfragment.childfragment.TabNewGameSjwFragment;

import app.net.ApiCallback;

import java.util.ArrayList;
import java.util.List;

public class NewGameListCallback extends ApiCallback {

    public final TabNewGameSjwFragment fragment;
    public final int loadType;

    public NewGameListCallback(TabNewGameSjwFragment fragment, int loadType) {
        this.fragment = fragment;
        this.loadType = loadType;
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList baseBean = (JBeanGameList) result;

        // Once the view is destroyed, both success and failure are dropped.
        if (fragment.viewDestroyed) {
            return;
        }

        List<BeanGame> items = new ArrayList<>();

        List<BeanGame> topList = baseBean.getData().getTopList();
        if (null != topList && !topList.isEmpty()) {
            // Only a marker row with view type 5 is added here; the top-list games themselves are
            // not copied into items.
            BeanGame bg = new BeanGame();
            bg.setViewType(5);
            items.add(bg);
        }

        List<BeanGame> todayList = baseBean.getData().getTodayList();
        if (null != todayList && !todayList.isEmpty()) {
            for (BeanGame bg : todayList) {
                bg.setViewType(1);
            }
            items.addAll(todayList);
        }

        List<BeanGame> subscribeList = baseBean.getData().getSubscribeList();
        if (null != subscribeList && !subscribeList.isEmpty()) {
            BeanGame bg = new BeanGame();
            // Likewise, the subscribe games are not copied; only a view type 3 marker row is
            // added.
            bg.setViewType(3);
            items.add(bg);
        }

        List<BeanGame> yesterdayList =  baseBean.getData().getYesterdayList();
        if (null != yesterdayList && !yesterdayList.isEmpty()) {
            for (BeanGame bg : yesterdayList) {
                bg.setViewType(2);
            }
            items.addAll(yesterdayList);
        }

        // getData() and getList() are used without null checks, so a response missing either
        // throws here.
        items.addAll(baseBean.getData().getList());

        fragment.adapter.setJBeanGameList(baseBean);
        fragment.adapter.addItems(items, loadType == 1);

        fragment.scrollPosition++;
        // Marker rows count, so a page with only markers still reports true.
        fragment.recyclerView.onOk(items.size() > 0, baseBean.getMsg());
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        if (fragment.viewDestroyed) {
            return;
        }

        fragment.recyclerView.onNg(errorCode, errorMsg);
    }
}
