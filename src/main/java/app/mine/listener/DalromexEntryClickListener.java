package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.dalromex.DalromexMainActivity;

import app.session.AccountManager;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * Entry point for the dalromex screen, driven by an Rx click stream.
 */
public class DalromexEntryClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public DalromexEntryClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Logged-out users are sent to login and this click stops there. The dalromex screen opens
        // only when logged in.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(fragment.activity);
            return;
        }
        ActivityUtils.startActivity(fragment.getContext(), DalromexMainActivity.class);
    }
}
