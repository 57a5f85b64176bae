/*
 * Gates the recycle screen on login state. A logged-out user is sent to login from the fragment's
 * activity, while a logged-in user gets the recycle screen, which is started with the fragment's
 * context.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.TransactionMineTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.ixnelor.IxneLorRecycleActivity;

import app.session.AccountManager;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

/**
 * Entry point for the ixnelor recycle screen, driven by an Rx click stream.
 */
public class IxneLorRecycleClickListener implements Consumer<Object> {
    public final TransactionMineTabFragment fragment;

    public IxneLorRecycleClickListener(TransactionMineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The early return means the recycle screen never opens on this click when login is
        // needed. Finishing login does not reopen it; another click is required.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(fragment.activity);
            return;
        }
        ActivityUtils.startActivity(fragment.getContext(), IxneLorRecycleActivity.class);
    }
}
