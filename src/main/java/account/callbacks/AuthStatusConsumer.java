/*
 * Forwards each event to the static submitCertification method, passing the held auth status
 * screen. The emitted value is ignored.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.AuthStatusActivity;

import io.reactivex.functions.Consumer;

public class AuthStatusConsumer implements Consumer<Object> {

    public final AuthStatusActivity activity;

    public AuthStatusConsumer(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {

        // The screen itself is passed in, because the method is static.
        AuthStatusActivity.submitCertification(activity);

    }
}
