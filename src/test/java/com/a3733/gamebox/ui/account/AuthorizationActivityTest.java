/*
 * Checks the authorization link across two launches. When the activity is left as task root, it
 * only re-sends the link wrapped inside another link. When it is not task root, it shows the
 * consent screen, and the confirm tap broadcasts a token to the caller's action and package. The
 * token is then looked up in the backend store to show it maps to the signed-in user. The second
 * test drops the package parameter and checks that no broadcast carries a token.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import backend.BackendServer;

/** A10: a calling game's link is handed to the app's own task; there the signed-in user grants the game a working token. */
public class AuthorizationActivityTest extends AppTestBase {

    @Test
    public void grantsTokenToCallingGame() throws Exception {
        loginAs("tester", "test123");
        Uri link = Uri.parse("wxyx://authorization?action=com.example.game.AUTH&packageName=com.example.game&gameName=星辰传说");
        AuthorizationActivity fromGame = Robolectric.buildActivity(AuthorizationActivity.class,
                new Intent(Intent.ACTION_VIEW, link)).setup().get();
        // This first launch leaves the task-root flag unchanged, unlike the second, and the intent
        // it starts next holds the original link whole in its data query parameter.
        Uri handed = shadowOf(fromGame).getNextStartedActivity().getData();
        assertEquals("wxyx://action", handed.getScheme() + "://" + handed.getAuthority());
        assertEquals(link.toString(), handed.getQueryParameter("data"));

        ActivityController<AuthorizationActivity> controller = Robolectric.buildActivity(AuthorizationActivity.class,
                new Intent(Intent.ACTION_VIEW, link));
        // The flag is set on the controller's activity before setup, so the whole lifecycle runs
        // with it already false.
        shadowOf(controller.get()).setIsTaskRoot(false);
        AuthorizationActivity auth = controller.setup().get();
        assertEquals("请允许《星辰传说》访问您的基础资料", auth.tvGame.getText().toString());
        assertEquals("测试玩家", auth.tvName.getText().toString());
        // With a user signed in, the link to the login screen is not shown.
        assertFalse(auth.findViewById(R.id.tvToLogin).isShown());
        tap(auth.findViewById(R.id.tvBtn));
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the newest broadcast is checked, which is the one this tap sent.
        Intent grant = sent.get(sent.size() - 1);
        assertEquals("com.example.game.AUTH", grant.getAction());
        assertEquals("com.example.game", grant.getPackage());
        // The token extra is resolved through the store instead of being compared as a string,
        // which shows the server accepts it for this user.
        assertEquals("tester", BackendServer.store().userByToken(grant.getStringExtra("token")).get("username").getAsString());
    }

    /** A link that names no package gets no token: it would reach any app that listens for the action. */
    @Test
    public void noTokenWithoutCallerPackage() throws Exception {
        loginAs("tester", "test123");
        ActivityController<AuthorizationActivity> controller = Robolectric.buildActivity(AuthorizationActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("wxyx://authorization?action=com.example.game.AUTH&gameName=星辰传说")));
        shadowOf(controller.get()).setIsTaskRoot(false);
        tap(controller.setup().get().findViewById(R.id.tvBtn));
        // Every broadcast of the run is scanned, so a token sent under any action fails the test;
        // an empty list passes.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertNull(sent.getStringExtra("token"));
        }
    }
}
