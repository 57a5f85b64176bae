/*
 * Consumer for the invite screen that starts the invite list through ActivityUtils, using the
 * activity object held by InviteFriendsActivity as the starting context.
 */
package app.ui.collect;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.InviteListActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens InviteListActivity, started from the screen's activity. The event
 * value is ignored.
 */
public class InviteListOpenConsumer implements Consumer<Object> {
    public final InviteFriendsActivity activity;

    public InviteListOpenConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, InviteListActivity.class);
    }
}
