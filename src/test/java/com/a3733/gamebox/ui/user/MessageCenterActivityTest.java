/*
 * Signs in and starts the message centre through its static start method from a bare host
 * activity. It then builds the centre from the intent that call produced. The test waits for the
 * first tab title to show a reply count of one, then checks the first comment text in the reply
 * fragment.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A14: the message centre's reply tab lists others' replies to the user's comments and shows their count. */
public class MessageCenterActivityTest extends AppTestBase {

    @Test
    public void repliesToMe() throws Exception {
        loginAs("tester", "test123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MessageCenterActivity.start(host, false);
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> "回复(1)".equals(center.tabTitles[0].getText().toString()));
        MyCommentsReListFragment replies = (MyCommentsReListFragment) center.pagerAdapter.getItem(0);
        assertEquals("首充有优惠，可以看看", replies.commentAdapter.getItems().get(0).getContent());
    }
}
