/*
 * Finds the AccountTransactionFragment in the R.id.fragment container and loads it with the game
 * from a GameEvent, then hides its title and turns its bottom padding off. The lookup happens at
 * run time, so the fragment must already be attached when this runs.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionActivity;
import com.a3733.gamebox.ui.ixnelor.trade.AccountTransactionFragment;
import com.wxyx.gamebox.R;

public class LoadGameRunnable implements Runnable {
    public final AccountTransactionActivity holder;
    public final AccountTransactionActivity.GameEvent gameInfo;

    @Override
    public void run() {
        // findFragmentById returns null when that container is empty, in which case loadWithGame
        // below would throw.
        AccountTransactionFragment fragment = (AccountTransactionFragment) holder.activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        fragment.loadWithGame(gameInfo.game);

        fragment.hideTitle();
        fragment.setBottomPadding(false);
    }

    public LoadGameRunnable(AccountTransactionActivity holder, AccountTransactionActivity.GameEvent gameInfo) {
        this.holder = holder;
        this.gameInfo = gameInfo;
    }
}
