/*
 * Opens or closes the size-filter panel on each event it receives, based on whether the panel is
 * shown at that moment.
 */
package app.gamebox.index.callback;

import com.a3733.gamebox.ui.index.BtnBtGameListActivity;

import io.reactivex.functions.Consumer;

public class SizeFilterToggleConsumer implements Consumer<Object> {
    public final BtnBtGameListActivity activity;

    public SizeFilterToggleConsumer(BtnBtGameListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        if (activity.sizeFilter.isShown()) {
            activity.sizeFilter.hide();
        } else {
            activity.sizeFilter.show();
        }
    }
}
