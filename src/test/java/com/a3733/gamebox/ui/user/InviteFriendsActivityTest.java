package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A18: invite friends shows how many users the signed-in user invited and the gold earned; the count opens the invited users. */
public class InviteFriendsActivityTest extends AppTestBase {

    @Test
    public void inviteCountsAndInvitedUsers() throws Exception {
        loginAs("tester", "test123");
        InviteFriendsActivity invite = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        waitFor(() -> "1".equals(invite.tvUserNum.getText().toString()));
        assertEquals("100", invite.tvGoldNum.getText().toString());

        tap(invite.itemCount);
        InvitedUserActivity users = Robolectric.buildActivity(InvitedUserActivity.class,
                shadowOf(invite).getNextStartedActivity()).setup().get();
        waitFor(() -> users.adapter.getItems().size() == 1);
        assertEquals("小伙伴", users.adapter.getItems().get(0).getUserNickname());
    }
}
