/*
 * Loads the fragment in R.id.fragment with the activity's own game field instead of an event
 * payload, then hides the title and turns off bottom padding.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionActivity;
import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionFragment;
import com.wxyx.gamebox.R;

public class LoadTradeGameRunnable implements Runnable {
    public final AccountTransactionActivity activity;

    @Override
    public void run() {
        AccountTransactionFragment fragment = (AccountTransactionFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        // activity.game is read at run time, so the value current when the runnable executes is
        // the one used.
        fragment.loadWithGame(activity.game);

        fragment.hideTitle();
        fragment.setBottomPadding(false);
    }

    public LoadTradeGameRunnable(AccountTransactionActivity activity) {
        this.activity = activity;
    }
}
