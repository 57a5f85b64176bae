/*
 * Opens the profile screen's edit dialog with the value 4 on each event. The emitted value is
 * ignored.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

public class ProfileBindPhoneConsumer implements Consumer<Object> {
    public final MyProfileActivity activity;

    public ProfileBindPhoneConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // The static helper takes the screen as its first argument.
        MyProfileActivity.showEditDialog(activity, 4);
    }
}
