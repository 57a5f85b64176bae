/*
 * Fills a new-games fragment from one page of the section response, choosing the path by the
 * fragment's gameType. Type 1 rebuilds the shared games list, with today's and yesterday's entries
 * first on page 1, then appends the page, redraws the whole list and advances scrollPosition. Type
 * 2 passes only this page to the top adapter, which resets its items on page 1.
 */
package app.game.newgame;

import com.a3733.gamebox.adapter.GameNewGameAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.homepage.JGameNewGame;
import com.a3733.gamebox.ui.game.newgame.GameNewGameFragment;

import app.net.ApiCallback;

import java.util.List;

public class NewGameSectionCallback extends ApiCallback {
    public final GameNewGameFragment fragment;

    public NewGameSectionCallback(GameNewGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Once the fragment's view is gone, the failure is dropped and onNg is not called.
        if (fragment.viewDestroyed) return;
        fragment.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object data) {
        JGameNewGame result = (JGameNewGame) data;
        JGameNewGame.DataBean dataBean = result.getData();
        List<BeanGame> list = dataBean.getList();
        boolean hasData = false;
        // A gameType other than 1 or 2 matches no case, so no adapter is updated and onOk is not
        // called.
        switch (fragment.gameType) {
            case 1:
                if (fragment.newGameAdapter != null) {
                    fragment.newGameAdapter.setTime(result.getTime());
                }

                List<BeanGame> todayList = dataBean.getTodayList();
                List<BeanGame> yesterdayList = dataBean.getYesterdayList();

                // The first page starts with today's and yesterday's games, marked by view type
                if (fragment.scrollPosition == 1) {
                    fragment.games.clear();

                    if(todayList != null && !todayList.isEmpty()) {
                        for (BeanGame beanGame : todayList) {
                            beanGame.setViewType(GameNewGameAdapter.TYPE_TODAY);
                        }
                        fragment.games.addAll(todayList);
                    }

                    if(yesterdayList != null && !yesterdayList.isEmpty()) {
                        for (BeanGame beanGame : yesterdayList) {
                            beanGame.setViewType(GameNewGameAdapter.TYPE_YESTERDAY);
                        }
                        fragment.games.addAll(yesterdayList);
                    }
                }

                // The regular list follows the dated entries, so on page 1 a reply with 2 today, 1
                // yesterday and 10 other games gives 13 items in that order.
                fragment.games.addAll(list);
                fragment.newGameAdapter.addItems(fragment.games, true);
                fragment.scrollPosition++;
                // hasData counts only the regular list, so a page holding only dated entries still
                // reports no data.
                hasData = list.size() > 0;
                fragment.recyclerView.onOk(hasData, result.getMsg());
                break;
            case 2:
                fragment.topAdapter.addItems(list, fragment.scrollPosition == 1);
                fragment.recyclerView.onOk(hasData, result.getMsg());
                break;
        }
    }
}
