/*
 * On each emitted event, opens MyProfileActivity's static edit dialog for the activity held since
 * construction, in the dialog's mode 1.
 */
package account.callbacks;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

public class ProfileQQConsumer implements Consumer<Object> {

    public final MyProfileActivity activity;

    public ProfileQQConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Passes 1 to showEditDialog. The emitted value is ignored.
        MyProfileActivity.showEditDialog(activity, 1);
    }
}
