/*
 * Builds one page of new-game rows for the new-game tab, in this order: a top marker, today's
 * games, a subscribe marker, yesterday's games, then the plain list. Both callbacks return early
 * once fragment.viewDestroyed is set, so a late response never touches the removed views.
 * scrollPosition goes up on each success, and pageIndex 1 sets the first-page flag for addItems.
 * Compared with NewGameActivityCallback, a top marker comes first here and the subscribe marker
 * follows today's games.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.TabNewGameFragment;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;

/**
 * 新游 Tab 游戏列表数据回调
 *
 */
public class NewGameTabCallback extends ApiCallback<JBeanGameList> {

    public final TabNewGameFragment fragment;
    public final int pageIndex;

    public NewGameTabCallback(TabNewGameFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        if (fragment.viewDestroyed)
            return;

        List<BeanGame> list = new ArrayList<>();

        List<BeanGame> topList = bean.getData().getTopList();
        if (topList != null && !topList.isEmpty()) {
            // One empty top-type bean stands for the whole top list, and the top games are not
            // added as rows. The adapter gets the full response below.
            BeanGame game = new BeanGame();
            game.setViewType(GameNewGameAdapter.TYPE_TOP);
            list.add(game);
        }

        List<BeanGame> todayList = bean.getData().getTodayList();
        if (todayList != null && !todayList.isEmpty()) {
            for (BeanGame beanGame : todayList) {
                beanGame.setViewType(GameNewGameAdapter.TYPE_TODAY);
            }
            list.addAll(todayList);
        }
        List<BeanGame> subscribeList = bean.getData().getSubscribeList();
        if (subscribeList != null && !subscribeList.isEmpty()) {
            // Placed after today's games, so on this tab the subscribe section follows today's
            // rows.
            BeanGame game = new BeanGame();
            game.setViewType(GameNewGameAdapter.TYPE_SUBSCRIBE);
            list.add(game);
        }
        List<BeanGame> yesterdayList = bean.getData().getYesterdayList();
        if (yesterdayList != null && !yesterdayList.isEmpty()) {
            for (BeanGame beanGame : yesterdayList) {
                beanGame.setViewType(GameNewGameAdapter.TYPE_YESTERDAY);
            }
            list.addAll(yesterdayList);
        }

        list.addAll(bean.getData().getList());

        fragment.adapter.setJBeanGameList(bean);
        fragment.adapter.addItems(list, pageIndex == 1);
        fragment.scrollPosition++;
        // A response with only a top list still yields one marker row, so onOk gets true.
        fragment.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        if (fragment.viewDestroyed)
            return;
        fragment.recyclerView.onNg(code, msg);
    }
}
