/*
 * Both tests go through submit, which fills in the old password, enters the new one twice and taps
 * confirm. The result is read from the session state, the latest toast and whether the screen
 * finishes. The first test proves the new password works by signing in with it. The second
 * restarts the backend on the port taken from the gamebox.host property, so the held session is no
 * longer known.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.session.AccountManager;
import backend.BackendServer;

/** A10: a password change logs out (a wrong old password is refused); a session the server no longer knows (-2) logs out and opens login (the SMS screen, with no one-key service). */
public class ChangePasswordActivityTest extends AppTestBase {

    @Test
    public void passwordChangeLogsOut() throws Exception {
        loginAs("player2", "pass456");
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        submit(screen, "wrong1", "newpass1");
        waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change must leave the session in place.
        assertTrue(AccountManager.instance.isLoggedIn());

        submit(screen, "pass456", "newpass1");
        waitFor(() -> !AccountManager.instance.isLoggedIn());
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        // Signing in with the new password shows that the server stored it.
        loginAs("player2", "newpass1");
    }

    @Test
    public void lostSessionLogsOut() throws Exception {
        loginAs("tester", "test123");
        String host = System.getProperty("gamebox.host");
        BackendServer.start(Integer.parseInt(host.substring(host.indexOf(':') + 1))); // a restart forgets the sessions
        ChangePasswordActivity screen = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        submit(screen, "test123", "newpass1");
        waitFor(() -> !AccountManager.instance.isLoggedIn());
        waitFor(screen::isFinishing);
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(AccountManager.instance.isLoggedIn());
    }

    private static void submit(ChangePasswordActivity screen, String old, String password) throws Exception {
        screen.etPassword.setText(old);
        screen.etNewPassword.setText(password);
        // The repeat field always matches the new one, so a mismatch between them is never what
        // these tests exercise.
        screen.etReNewPassword.setText(password);
        tap(screen.findViewById(R.id.btnOk));
    }
}
