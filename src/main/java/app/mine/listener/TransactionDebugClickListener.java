/*
 * Click consumer for the debug entry of the transaction mine tab. Each click launches the debug
 * activity and ignores the emitted value.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.etc.DebugActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class TransactionDebugClickListener implements Consumer<Object> {
    /**
     * Only its activity field is read, and it serves as the context for the launch.
     */
    public final TransactionMineTabFragment fragment;

    public TransactionDebugClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the debug screen with no login check, from the fragment's activity.
     */
    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(fragment.activity, DebugActivity.class);
    }
}
