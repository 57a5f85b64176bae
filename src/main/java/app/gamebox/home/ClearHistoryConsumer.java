/*
 * Asks the user to confirm clearing the search history. On confirmation, it empties the stored
 * history and removes the tag views of the given SearchTagLayout.
 */
package app.gamebox.home;

import android.content.DialogInterface;

import com.a3733.gamebox.widget.SearchTagLayout;

import common.ui.ViewUtils;

import io.reactivex.functions.Consumer;

public class ClearHistoryConsumer implements Consumer<Object> {
    public final SearchTagLayout searchTagLayout;

    public ClearHistoryConsumer(SearchTagLayout searchTagLayout) {
        this.searchTagLayout = searchTagLayout;
    }

    @Override
    public void accept(Object unused) throws Exception {
        ViewUtils.showConfirmDialog(searchTagLayout.activity, "清空历史搜索", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stored records are deleted before the views are cleared, so refreshHistoryRecord
                // runs only after the store is already empty.
                searchTagLayout.historyDao.deleteAll();
                searchTagLayout.tagHistory.removeAllViews();
                searchTagLayout.refreshHistoryRecord();
            }
        });
    }
}
