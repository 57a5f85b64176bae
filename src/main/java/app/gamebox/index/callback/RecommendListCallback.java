/*
 * Builds one page of the recommend list under the new-game tab: today's games, a subscribe marker,
 * yesterday's games, then the plain list. The top list is handed to the parent index fragment
 * instead of becoming rows. The parent must be a TabNewGameIndexFragment, because onSuccess casts
 * it to that type. The adapter gets the raw response through its beanGameList field, and
 * scrollPosition goes up once per success.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.adapter.GameNewGameRecommendAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.index.TabNewGameIndexFragment;
import com.a3733.gamebox.ui.index.TabNewGameRecommendFragment;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;

/**
 * 新游 Tab → 推荐列表数据回调
 *
 */
public class RecommendListCallback extends ApiCallback<JBeanGameList> {

    public final TabNewGameRecommendFragment fragment;
    /**
     * The page number of this request. A value of 1 sets the first-page flag passed to addItems.
     */
    public final int pageIndex;

    public RecommendListCallback(TabNewGameRecommendFragment fragment, int pageIndex) {
        this.fragment = fragment;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(JBeanGameList bean) {
        // The result is dropped once the fragment's view is gone.
        if (fragment.viewDestroyed)
            return;

        List<BeanGame> list = new ArrayList<>();

        List<BeanGame> todayList = bean.getData().getTodayList();
        if (todayList != null && !todayList.isEmpty()) {
            for (BeanGame beanGame : todayList) {
                // Uses the recommend adapter's own type constants, not the ones from
                // GameNewGameAdapter.
                beanGame.setViewType(GameNewGameRecommendAdapter.TYPE_TODAY);
            }
            list.addAll(todayList);
        }

        List<BeanGame> topList = bean.getData().getTopList();
        if (topList != null && !topList.isEmpty()) {
            // The top games go to the parent through setData instead of into this list. An empty
            // or missing top list means this call does not touch the parent.
            TabNewGameIndexFragment parent = (TabNewGameIndexFragment) fragment.getParentFragment();
            parent.setData(topList);
        }

        List<BeanGame> subscribeList = bean.getData().getSubscribeList();
        if (subscribeList != null && !subscribeList.isEmpty()) {
            BeanGame game = new BeanGame();
            game.setViewType(GameNewGameRecommendAdapter.TYPE_SUBSCRIBE);
            list.add(game);
        }
        List<BeanGame> yesterdayList = bean.getData().getYesterdayList();
        if (yesterdayList != null && !yesterdayList.isEmpty()) {
            for (BeanGame beanGame : yesterdayList) {
                beanGame.setViewType(GameNewGameRecommendAdapter.TYPE_YESTERDAY);
            }
            list.addAll(yesterdayList);
        }

        list.addAll(bean.getData().getList());

        // Assigned directly as a field, where the other new-game callbacks call setJBeanGameList.
        fragment.adapter.beanGameList = bean;
        fragment.adapter.addItems(list, pageIndex == 1);
        fragment.scrollPosition++;
        // Only today, subscribe, yesterday and plain rows count toward the success flag. A
        // response with only a top list gives an empty list here, so onOk gets false.
        fragment.recyclerView.onOk(list.size() > 0, bean.getMsg());
    }

    @Override
    public void onFailure(int code, String msg) {
        // Failures are not shown once the fragment's view is gone.
        if (fragment.viewDestroyed)
            return;
        fragment.recyclerView.onNg(code, msg);
    }
}
