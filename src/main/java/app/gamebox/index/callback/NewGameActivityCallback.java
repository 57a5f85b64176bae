/*
 * Flattens one page of the new-games response into adapter rows in a fixed order: a subscribe
 * marker, today's games, yesterday's games, then the plain list. Each request carries its own
 * pageIndex. The activity's scrollPosition goes up by one on each success.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.BtnNewGameActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;

/**
 * 新游页 游戏列表数据回调
 *
 */
public class NewGameActivityCallback extends ApiCallback<JBeanGameList> {

    public final BtnNewGameActivity activity;
    /**
     * Compared with 1 to build the first-page flag passed to addItems.
     */
    public final int pageIndex;

    public NewGameActivityCallback(BtnNewGameActivity activity, int pageIndex) {
        this.activity = activity;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        List<BeanGame> list = new ArrayList<>();

        List<BeanGame> subscribeList = bean.getData().getSubscribeList();
        if (subscribeList != null && !subscribeList.isEmpty()) {
            // Only one empty marker bean of the subscribe type is added, not the subscribe games
            // themselves. The full response is handed to the adapter below.
            BeanGame game = new BeanGame();
            game.setViewType(GameNewGameAdapter.TYPE_SUBSCRIBE);
            list.add(game);
        }

        List<BeanGame> todayList = bean.getData().getTodayList();
        if (todayList != null && !todayList.isEmpty()) {
            // Today's beans are retagged in place, so the response's own objects carry the view
            // type.
            for (BeanGame beanGame : todayList) {
                beanGame.setViewType(GameNewGameAdapter.TYPE_TODAY);
            }
            list.addAll(todayList);
        }
        List<BeanGame> yesterdayList = bean.getData().getYesterdayList();
        if (yesterdayList != null && !yesterdayList.isEmpty()) {
            for (BeanGame beanGame : yesterdayList) {
                beanGame.setViewType(GameNewGameAdapter.TYPE_YESTERDAY);
            }
            list.addAll(yesterdayList);
        }

        list.addAll(bean.getData().getList());

        activity.adapter.setJBeanGameList(bean);
        activity.adapter.addItems(list, pageIndex == 1);
        activity.scrollPosition++;
        // The success flag is true whenever any row was built. For example, a lone subscribe
        // marker counts as content.
        activity.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
