/*
 * Rx consumer that, on any incoming event, opens a confirmation dialog about deleting all search
 * records. Confirming empties the activity's search DAO and then refreshes the history display.
 */
package app.tab.activity;

import android.content.DialogInterface;

import com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity;

import io.reactivex.functions.Consumer;

import common.ui.ViewUtils;

public class HistoryClearConsumer implements Consumer<Object> {
    public final com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity activity;

    public HistoryClearConsumer(com.a3733.gamebox.tab.activity.TransactionIxneLorChooseGameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ViewUtils.showConfirmDialog(activity.activity, "确定删除所有搜索记录吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.searchDao.deleteAll();
                // Refreshing after deleteAll makes the shown history match the now-empty store.
                activity.refreshHistoryData();
            }
        });
    }
}
