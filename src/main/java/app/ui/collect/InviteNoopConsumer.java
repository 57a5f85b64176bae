/*
 * Consumer that takes the invite screen but keeps no reference to it and does nothing with any
 * event.
 */
package app.ui.collect;

import com.a3733.gamebox.ui.user.InviteFriendsActivity;

import io.reactivex.functions.Consumer;

public class InviteNoopConsumer implements Consumer<Object> {
    public InviteNoopConsumer(InviteFriendsActivity activity) {
    }

    @Override
    public void accept(Object o) throws Exception {
    }
}
