/*
 * Opens BtnMakeGoldActivity from the gold fragment's activity each time the subscribed click
 * source emits. The emitted value is ignored, and no login check is made first.
 */
package app.listener;

import com.a3733.gamebox.ui.MainGoldFragment;
import com.a3733.gamebox.ui.index.BtnMakeGoldActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MainGoldMakeGoldConsumer implements Consumer<Object> {
    /**
     * Read only when a click arrives, so the fragment's activity must already be set by then.
     */
    private final MainGoldFragment fragment;

    public MainGoldMakeGoldConsumer(MainGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object object) throws Exception {
        ActivityUtils.startActivity(fragment.activity, BtnMakeGoldActivity.class);
    }
}
