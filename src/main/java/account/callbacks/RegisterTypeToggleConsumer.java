/*
 * Switches the register screen between the phone and username forms on each event. The button text
 * always names the form the user can switch to next.
 */
package account.callbacks;

import android.view.View;

import com.a3733.gamebox.ui.account.RegisterActivity;

import io.reactivex.functions.Consumer;

public class RegisterTypeToggleConsumer implements Consumer<Object> {

    public final RegisterActivity activity;

    public RegisterTypeToggleConsumer(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Any state other than VISIBLE, GONE or INVISIBLE, leads to the else branch, which shows
        // the phone form.
        if (activity.layoutPhone.getVisibility() == View.VISIBLE) {
            activity.layoutPhone.setVisibility(View.GONE);
            activity.layoutUsername.setVisibility(View.VISIBLE);
            // The phone form is now hidden, so the button offers phone quick registration.
            activity.btnType.setText("手机快速注册");
        } else {
            activity.layoutPhone.setVisibility(View.VISIBLE);
            activity.layoutUsername.setVisibility(View.GONE);
            activity.btnType.setText("用户名注册");
        }
    }
}
