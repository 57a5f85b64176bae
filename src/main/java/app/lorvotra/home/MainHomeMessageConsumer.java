package app.lorvotra.home;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomePageFragment;
import com.a3733.gamebox.ui.user.MessageCenterActivity;

import app.session.AccountManager;

import io.reactivex.functions.Consumer;

/**
 * Routes a home page click by login state. A logged-out user goes to the login screen started for
 * a result; a logged-in user goes to the message center with the flag true.
 */
public class MainHomeMessageConsumer implements Consumer<Object> {
    public final MainHomePageFragment fragment;

    public MainHomeMessageConsumer(MainHomePageFragment fragment) { this.fragment = fragment; }

    @Override
    public void accept(Object o) throws Exception {
        // Login state is read from the account manager on every click, so it is never cached here.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.startForResult(fragment.activity);
        } else {
            MessageCenterActivity.start(fragment.activity, true);
        }
    }
}
