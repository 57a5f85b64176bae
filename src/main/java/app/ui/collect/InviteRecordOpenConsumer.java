package app.ui.collect;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.InviteListActivity;

import io.reactivex.functions.Consumer;

/**
 * Also opens InviteListActivity, with the context taken from getIncomeActivity. The event value is
 * ignored.
 */
public class InviteRecordOpenConsumer implements Consumer<Object> {
    public final InviteFriendsActivity activity;

    public InviteRecordOpenConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, InviteListActivity.class);
    }
}
