/*
 * Click consumer for the transaction mine tab's settings entry. Every emitted click starts the
 * settings activity, and the emitted value is unused.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class TransactionSettingsClickListener implements Consumer<Object> {
    /**
     * Kept only so its activity can be the launch context.
     */
    public final TransactionMineTabFragment fragment;

    public TransactionSettingsClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens settings without a login check, from the fragment's activity.
     */
    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, SettingsActivity.class);
    }
}
