/*
 * Reacts to an RxJava event by asking the user to confirm deleting all search records. On
 * confirmation it empties the search history store and redraws the history view.
 */
package app.ixnelor.listener;

import android.content.DialogInterface;

import com.a3733.gamebox.ui.ixnelor.IxneLorChooseGameActivity;

import common.ui.ViewUtils;
import io.reactivex.functions.Consumer;

public class ChooseGameClearHistoryConsumer implements Consumer<Object> {
    private final IxneLorChooseGameActivity chooseGameActivity;

    public ChooseGameClearHistoryConsumer(IxneLorChooseGameActivity chooseGameActivity) {
        this.chooseGameActivity = chooseGameActivity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ViewUtils.showConfirmDialog(chooseGameActivity.activity, "确定删除所有搜索记录吗？", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion happens only inside the dialog's button handler, and refreshHistoryData
                // runs after it so the view shows the emptied store.
                chooseGameActivity.searchHistoryDao.deleteAll();
                chooseGameActivity.refreshHistoryData();
            }
        });
    }
}
