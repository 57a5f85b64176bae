/*
 * Jumps the list of the GameZeroMainActivity screen straight back to its first item, without
 * animation, each time it is triggered; the emitted value is ignored.
 */
package app.ui.collect.callbacks;

import com.a3733.gamebox.ui.collect.GameZeroMainActivity;

import io.reactivex.functions.Consumer;

public class ZeroScrollTopConsumer implements Consumer<Object> {
    public final GameZeroMainActivity activity;

    public ZeroScrollTopConsumer(GameZeroMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.recyclerView.scrollToPosition(0);
    }
}
