package account.callbacks;

import com.a3733.gamebox.ui.account.RegisterActivity;

import io.reactivex.functions.Consumer;

/**
 * Clears the phone field; the text watcher then hides the clear button.
 */
public class RegisterClearPhoneConsumer implements Consumer<Object> {

    public final RegisterActivity activity;

    public RegisterClearPhoneConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.etPhone.setText("");
    }
}
