/*
 * Passes any emitted event to the back handling of the GameZeroMainActivity screen, so it acts
 * like the system back key.
 */
package app.ui.collect.callbacks;

import com.a3733.gamebox.ui.collect.GameZeroMainActivity;

import io.reactivex.functions.Consumer;

public class ZeroBackConsumer implements Consumer<Object> {
    public final GameZeroMainActivity activity;

    public ZeroBackConsumer(GameZeroMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onBackPressed();
    }
}
