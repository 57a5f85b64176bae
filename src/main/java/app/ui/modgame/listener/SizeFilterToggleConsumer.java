/*
 * Toggles the size filter panel on each value it receives: the panel is hidden when isShown
 * reports it visible and shown otherwise.
 */
package app.ui.modgame.listener;

import com.a3733.gamebox.ui.index.mod.ModGameListActivity;

import io.reactivex.functions.Consumer;

public class SizeFilterToggleConsumer implements Consumer<Object> {
    private final ModGameListActivity activity;

    public SizeFilterToggleConsumer(ModGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object unit) throws Exception {
        // The panel's visibility is read fresh each time, so the toggle follows its real state
        // rather than a stored flag.
        if (activity.sizeFilter.isShown()) {
            activity.sizeFilter.hide();
        } else {
            activity.sizeFilter.show();
        }
    }
}
