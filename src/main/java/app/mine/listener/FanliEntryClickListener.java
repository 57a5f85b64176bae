/*
 * Opens the fanli main screen from the transaction mine tab when the account manager reports a
 * logged-in user. Otherwise it starts the login screen from the fragment's activity.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;

import app.session.AccountManager;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class FanliEntryClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public FanliEntryClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Returning after starting login means the fanli screen is not queued behind it, so the
        // user must click again once logged in.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(fragment.activity);
            return;
        }
        ActivityUtils.startActivity(fragment.getContext(), FanliMainActivity.class);
    }
}
