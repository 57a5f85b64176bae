/*
 * Paged loader for the choose-game list: each successful page of games is added to the activity's
 * adapter and the activity's page counter is advanced, while failures are passed straight to the
 * list view.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.bean.JBeanGameList;

import java.util.List;

import app.net.ApiCallback;

public class ChooseGameCallback extends ApiCallback {
    public final com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity activity;

    public ChooseGameCallback(com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanGameList jBeanGameList = (JBeanGameList) result;
        JBeanGameList.DataBean data = jBeanGameList.getData();
        // A missing data object or list leaves the adapter, list view and counter untouched.
        if (data != null && data.getList() != null) {
            List<BeanGame> list = data.getList();
            // scrollPosition serves as the page number; the flag is true only for page 1, marking
            // the first page of a load.
            activity.gameAdapter.addItems(list, activity.scrollPosition == 1);
            // Passes false when the page came back empty.
            activity.recyclerView.onOk(list.size() > 0, null);
            activity.scrollPosition++;
        }
    }
}
