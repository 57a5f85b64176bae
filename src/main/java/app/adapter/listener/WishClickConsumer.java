/*
 * Click consumer for the search-results screen that opens MakeWishActivity from the adapter's
 * activity.
 */
package app.adapter.listener;

import com.a3733.gamebox.adapter.SearchResultGameAdapter;
import com.a3733.gamebox.ui.index.MakeWishActivity;

import io.reactivex.functions.Consumer;

public class WishClickConsumer implements Consumer<Object> {

    public final SearchResultGameAdapter adapter;

    public WishClickConsumer(SearchResultGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The emitted click value is not read; each accepted event starts the screen again.
        MakeWishActivity.start(adapter.activity);
    }
}
