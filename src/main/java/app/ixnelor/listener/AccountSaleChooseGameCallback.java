package app.ixnelor.listener;

import app.net.ApiCallback;

import com.a3733.gamebox.bean.JBeanAccountSaleChooseGameList;
import com.a3733.gamebox.ui.ixnelor.AccountSaleChooseGameActivity;

import java.util.List;

/**
 * Handles one page of the choose-game list. Here page is the page this request asked for. A null
 * data body changes nothing, and activity.scrollPosition stays as it was.
 */
public class AccountSaleChooseGameCallback extends ApiCallback {
    public final AccountSaleChooseGameActivity activity;
    public final int page;

    public AccountSaleChooseGameCallback(AccountSaleChooseGameActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void onSuccess(Object response) {
        JBeanAccountSaleChooseGameList.DataBean list = ((JBeanAccountSaleChooseGameList) response).getData();
        if (list != null) {
            List<JBeanAccountSaleChooseGameList.GameBean> items = list.getList();
            activity.adapter.addItems(items, page == 1);
            // An empty page passes false to onOk. items must be non-null here, or size() throws.
            activity.recyclerView.onOk(items.size() > 0, null);
            // The next page comes from this request's page, not the activity's current value. A
            // page 2 response sets scrollPosition to 3.
            activity.scrollPosition = page + 1;
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }
}
