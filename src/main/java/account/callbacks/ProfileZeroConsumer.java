package account.callbacks;

import com.a3733.gamebox.ui.account.MyProfileActivity;

import io.reactivex.functions.Consumer;

public class ProfileZeroConsumer implements Consumer<Object> {
    public final MyProfileActivity activity;

    public ProfileZeroConsumer(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        // Opens the profile edit dialog with mode 0. The event value is ignored.
        MyProfileActivity.showEditDialog(activity, 0);
    }
}
