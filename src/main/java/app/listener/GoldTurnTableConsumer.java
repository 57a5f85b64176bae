/*
 * Click handler on the gold fragment that launches the turntable activity; the event value is
 * ignored.
 */
package app.listener;

import com.a3733.gamebox.ui.MainGoldFragment;
import com.a3733.gamebox.ui.etc.GoldTurnTableActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * Keeps the fragment only to reach its activity when a click arrives.
 */
public class GoldTurnTableConsumer implements Consumer<Object> {
    public final MainGoldFragment fragment;

    public GoldTurnTableConsumer(MainGoldFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the turntable screen from this fragment's activity.
        ActivityUtils.startActivity(this.fragment.activity, GoldTurnTableActivity.class);
    }
}
