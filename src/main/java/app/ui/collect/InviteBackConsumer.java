/*
 * Consumer that ignores its value and runs the invite-friends screen's onBackPressed. Any back
 * handling that screen defines therefore applies.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;

import io.reactivex.functions.Consumer;

public class InviteBackConsumer implements Consumer<Object> {
    public final InviteFriendsActivity activity;

    public InviteBackConsumer(InviteFriendsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) throws Exception {
        activity.onBackPressed();
    }
}
