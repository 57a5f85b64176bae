/*
 * Handles one page of the game list request for IxneLorChooseGameActivity. The games are added to
 * the adapter, and the list is told whether more may follow. Failures are passed to the list's
 * error state.
 */
package app.ixnelor.listener;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;
import com.a3733.gamebox.ui.ixnelor.IxneLorChooseGameActivity;

import app.net.ApiCallback;

import java.util.List;

public class ChooseGameCallback extends ApiCallback {
    private final IxneLorChooseGameActivity chooseGameActivity;

    public ChooseGameCallback(IxneLorChooseGameActivity chooseGameActivity) {
        this.chooseGameActivity = chooseGameActivity;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanGameList gameList = (JBeanGameList) response;
        JBeanGameList.DataBean data = gameList.getData();
        if (data != null && data.getList() != null) {
            List<BeanGame> games = data.getList();

            // scrollPosition counts successful loads, so true is passed only while it is still 1,
            // which is the first page received.
            chooseGameActivity.chooseGameAdapter.addItems(games, 1 == chooseGameActivity.scrollPosition);
            // An empty page reports no more data, and any non-empty page keeps paging open.
            boolean hasMore = games.size() > 0;
            chooseGameActivity.recyclerView.onOk(hasMore, null);
            // The counter advances only after a non-null list arrives, so a response without data
            // leaves the next request on the same value.
            chooseGameActivity.scrollPosition++;
        }
    }

    @Override
    public void onFailure(int errCode, String msg) {
        chooseGameActivity.recyclerView.onNg(errCode, msg);
    }
}
