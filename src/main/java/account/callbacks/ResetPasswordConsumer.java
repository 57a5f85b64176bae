/*
 * Holds the profile screen so each event can launch the reset-password screen from that screen's
 * activity.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.MyProfileActivity;
import com.a3733.gamebox.ui.account.ResetPasswordActivity;

import app.util.ActivityUtils;

import io.reactivex.functions.Consumer;

public class ResetPasswordConsumer implements Consumer<Object> {

    /**
     * Profile screen whose activity is used as the launch context.
     */
    public final MyProfileActivity activity;

    public ResetPasswordConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Starts ResetPasswordActivity from the screen's activity. The emitted
        // value is ignored.
        ActivityUtils.startActivity(activity.activity, ResetPasswordActivity.class);
    }
}
