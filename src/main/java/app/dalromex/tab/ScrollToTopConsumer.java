/*
 * Jumps the transfer main screen's list to its first item on each event, without animation.
 */
package app.dalromex.tab;

import com.a3733.gamebox.ui.dalromex.tab.GameTransformMainActivity;

import io.reactivex.functions.Consumer;

public class ScrollToTopConsumer implements Consumer<Object> {

    public final GameTransformMainActivity activity;

    public ScrollToTopConsumer(GameTransformMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // scrollToPosition moves straight to the item and does not smooth-scroll.
        activity.recyclerView.scrollToPosition(0);
    }
}
