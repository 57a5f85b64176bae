/*
 * Click handler that routes to the user's trade list. Signed-out users are sent to LoginActivity
 * and signed-in users open MyTradeActivity, with both starts using the activity's activity field
 * as the context.
 */
package ixnelor.trade.callbacks;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.ixnelor.MyTradeActivity;
import com.a3733.gamebox.ui.ixnelor.trade.GameTradeMainActivity;

import app.session.AccountManager;
import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class MyTradeClickConsumer implements Consumer<Object> {
    public final GameTradeMainActivity activity;

    @Override
    public void accept(Object o) throws Exception {
        // Login state is checked on every click, so after logging in the next click opens the
        // trade list.
        if (!AccountManager.instance.isLoggedIn()) {
            LoginActivity.start(activity.activity);
        } else {
            ActivityUtils.startActivity(activity.activity, MyTradeActivity.class);
        }
    }

    public MyTradeClickConsumer(GameTradeMainActivity activity) {
        this.activity = activity;
    }
}
