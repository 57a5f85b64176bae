package account.callbacks;

import com.a3733.gamebox.ui.account.AuthStatusActivity;
import com.a3733.gamebox.widget.dialog.UserAuthenticationDialog;

import io.reactivex.functions.Consumer;

public class AuthDialogConsumer implements Consumer<Object> {

    public final AuthStatusActivity activity;

    public AuthDialogConsumer(AuthStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Builds a new dialog on every event, hosted by the screen's activity.
        new UserAuthenticationDialog(activity.activity).show();
    }
}
