/*
 * Consumer for the invite screen that starts the invited-user list through ActivityUtils, using
 * the InviteFriendsActivity's activity field as the starting context.
 */
package app.ui.collect;

import app.util.ActivityUtils;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;
import com.a3733.gamebox.ui.user.InvitedUserActivity;

import io.reactivex.functions.Consumer;

/**
 * Opens InvitedUserActivity from the screen's activity. The event value is
 * ignored.
 */
public class InvitedUserOpenConsumer implements Consumer<Object> {
    public final InviteFriendsActivity activity;

    public InvitedUserOpenConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        ActivityUtils.startActivity(activity.activity, InvitedUserActivity.class);
    }
}
