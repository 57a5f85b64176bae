/*
 * Fills the mine-list activity's trade adapter one page at a time. Each trade is tagged with a
 * view type taken from its status before the batch is added, the page counter advances, and the
 * list view then gets the has-items flag together with the response message. Failures go to the
 * list view.
 */
package app.tab.activity;

import com.a3733.gamebox.bean.BeanIxneLorTrade;
import com.a3733.gamebox.bean.JBeanIxneLorTrade;
import com.a3733.gamebox.tab.activity.TransactionMineListActivity;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;

public class MineListCallback extends ApiCallback {
    public final TransactionMineListActivity activity;

    public MineListCallback(TransactionMineListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int code, String msg) {
        activity.recyclerView.onNg(code, msg);
    }

    @Override
    public void onSuccess(Object result) {
        JBeanIxneLorTrade jbean = (JBeanIxneLorTrade) result;
        // Data and list are read directly here, so this path expects both to be present in every
        // successful reply.
        List<BeanIxneLorTrade> list = jbean.getData().getList();
        ArrayList<BeanIxneLorTrade> tempList = new ArrayList<>();
        for (BeanIxneLorTrade beanIxneLorTrade : list) {
            // Trades with status 7 use view type 2, all others view type 1
            beanIxneLorTrade.setViewType(beanIxneLorTrade.getStatus()==7 ? 2 : 1);
            tempList.add(beanIxneLorTrade);
        }
        // The first-page flag is true only when scrollPosition is 1.
        activity.collectAdapter.addItems(tempList, activity.scrollPosition == 1);
        activity.scrollPosition++;
        // Here the counter advances before onOk, and the server message is passed along instead of
        // null.
        activity.recyclerView.onOk(tempList.size() > 0, jbean.getMsg());
    }
}
