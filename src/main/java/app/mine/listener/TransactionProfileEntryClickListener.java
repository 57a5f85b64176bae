/*
 * Click consumer for another profile entry point on the transaction mine tab. It runs the same
 * static login check and then starts the profile activity.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.account.MyProfileActivity;

import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class TransactionProfileEntryClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public TransactionProfileEntryClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // A false result returns before any launch.
        if (!TransactionMineTabFragment.checkLoginOrRedirect(fragment, true)) {
            return;
        }

        // The fragment's activity field is the context for the launch.
        ActivityUtils.startActivity(fragment.activity, MyProfileActivity.class);
    }
}
