package com.a3733.gamebox.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.user.MessageListActivity;
import com.xiaomi.mipush.sdk.MiPushMessage;

import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** S6: a push message that arrives marks the "mine" tab and opens nothing; tapped, one with no ad type opens the message list, a push ad its screen. */
public class XiaomiPushReceiverTest extends AppTestBase {

    @Test
    public void arrivedMessageMarksMineAndTappedOpensMessages() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drop what the start opened
        }
        new XiaomiPushReceiver().onNotificationMessageArrived(app, new MiPushMessage());
        waitFor(() -> main.rbTab5.showRedPoint);
        assertNull(shadowOf(app).getNextStartedActivity()); // only arrived: nothing opens
        new XiaomiPushReceiver().onNotificationMessageClicked(app, new MiPushMessage());
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // a tapped push ad with its type (17: the rankings) under the key the code reads opens that screen
        MiPushMessage ad = new MiPushMessage();
        ad.getExtra().put("", "17");
        new XiaomiPushReceiver().onNotificationMessageClicked(app, ad);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(GameRankMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
