/*
 * Opens the make-wish screen from the adapter's activity on each click. The emitted click value is
 * ignored.
 */
package app.wish;

import com.a3733.gamebox.adapter.player.PublishSearchResultGameAdapter;
import com.a3733.gamebox.ui.index.MakeWishActivity;

import io.reactivex.functions.Consumer;

public class WishClickConsumer implements Consumer<Object> {

    public final PublishSearchResultGameAdapter adapter;

    public WishClickConsumer(PublishSearchResultGameAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void accept(Object o) throws Exception {
        MakeWishActivity.start(adapter.activity);
    }
}
