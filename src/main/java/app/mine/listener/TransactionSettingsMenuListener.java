/*
 * Menu handler on the transaction mine tab. Each emitted event starts the settings activity, and
 * the value it carries is not read.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.etc.SettingsActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class TransactionSettingsMenuListener implements Consumer<Object> {
    /**
     * Referenced only for its activity, which is used to launch settings.
     */
    public final TransactionMineTabFragment fragment;

    public TransactionSettingsMenuListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Same target as the settings click, opened from the menu.
     */
    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, SettingsActivity.class);
    }
}
