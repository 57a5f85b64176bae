/*
 * Starts the login screen for a result from the transfer main screen's activity. The emitted value
 * is ignored, and the result returns to that activity.
 */
package app.dalromex.tab;

import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.dalromex.tab.GameTransformMainActivity;

import io.reactivex.functions.Consumer;

public class LoginForResultConsumer implements Consumer<Object> {

    public final GameTransformMainActivity activity;

    public LoginForResultConsumer(GameTransformMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The activity field is the host that receives the login result.
        LoginActivity.startForResult(activity.activity);
    }
}
