/*
 * Passes any emitted event to the collection screen's back handling, so it acts exactly like
 * pressing the system back key.
 */
package app.ui.collect.callbacks;

import com.a3733.gamebox.ui.collect.GameCollectMainActivity;

import io.reactivex.functions.Consumer;

public class CollectBackConsumer implements Consumer<Object> {
    public final GameCollectMainActivity activity;

    public CollectBackConsumer(GameCollectMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onBackPressed();
    }
}
