/*
 * Click consumer for the fanli entry on the mine tab. A logged-out user is sent to login instead,
 * and only a logged-in user reaches the fanli screen.
 */
package app.mine.listener;

import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.fanli.FanliMainActivity;

import app.session.AccountManager;
import app.util.ActivityUtils;
import io.reactivex.functions.Consumer;

public class MineFanliClickListener implements Consumer<Object> {
    public final MineTabFragment fragment;

    public MineFanliClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Login state is read straight from AccountManager, not through the fragment's
        // checkLoginOrRedirect helper.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(fragment.activity);
            return;
        }

        // Unlike the login step, this launch uses the fragment's context rather than its activity
        // field.
        ActivityUtils.startActivity(fragment.getContext(), FanliMainActivity.class);
    }
}
