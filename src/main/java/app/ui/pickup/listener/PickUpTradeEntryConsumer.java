/*
 * Guards the trade entry on the pick-up home screen. A user who isn't logged in is sent to the
 * login screen and the trade activity isn't opened, while a logged-in user goes straight to
 * PickUpTradeActivity.
 */
package app.ui.pickup.listener;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.pickup.PickUpHomeActivity;
import com.a3733.gamebox.ui.pickup.PickUpTradeActivity;

import app.session.AccountManager;
import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class PickUpTradeEntryConsumer implements Consumer<Object> {
    private final PickUpHomeActivity activity;

    public PickUpTradeEntryConsumer(PickUpHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object unit) throws Exception {
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(activity.activity);
            // Because of this return, the user has to trigger the entry again after logging in to
            // reach the trade screen.
            return;
        }
        ActivityUtils.startActivity(activity.activity, PickUpTradeActivity.class);
    }

}
