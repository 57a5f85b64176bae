/*
 * Removes one search history entry from storage and then refreshes the history display of the
 * owning SearchTagLayout.
 */
package app.gamebox.home;

import com.a3733.gamebox.bean.local.LBeanSearchHistory;
import com.a3733.gamebox.widget.SearchTagLayout;

import io.reactivex.functions.Consumer;

public class DeleteHistoryConsumer implements Consumer<Object> {
    public final SearchTagLayout searchTagLayout;
    public final LBeanSearchHistory history;

    public DeleteHistoryConsumer(SearchTagLayout searchTagLayout, LBeanSearchHistory history) {
        this.searchTagLayout = searchTagLayout;
        this.history = history;
    }

    @Override
    public void accept(Object unused) throws Exception {
        // The record is deleted first so that the refresh that follows no longer sees it.
        searchTagLayout.historyDao.delete(history);
        SearchTagLayout.refreshHistory(searchTagLayout);
    }
}
