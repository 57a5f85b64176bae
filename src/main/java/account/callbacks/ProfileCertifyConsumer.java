/*
 * Opens the real-name dialog of the profile screen each time it is triggered and ignores the
 * emitted value; it holds no state beyond the screen reference.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

public class ProfileCertifyConsumer implements Consumer<Object> {
    public final MyProfileActivity activity;

    public ProfileCertifyConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        MyProfileActivity.showRealNameDialog(activity);
    }
}
