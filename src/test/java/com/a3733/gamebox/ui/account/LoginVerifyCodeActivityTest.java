/*
 * Starts login from a bare host activity and checks that the route lands on the SMS screen. It
 * then signs in there with the code the backend store recorded for the number and expects the
 * account tied to that phone. The second test taps login with a phone number but no code, and
 * expects a field error and no session.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.AccountManager;
import backend.BackendServer;

/** A1 + A2: with no one-key service the login route falls back to the SMS screen, which signs in with the sent code. */
public class LoginVerifyCodeActivityTest extends AppTestBase {

    @Test
    public void smsCodeLoginSignsIn() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        LoginActivity.start(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(LoginVerifyCodeActivity.class.getName(), next.getComponent().getClassName());

        LoginVerifyCodeActivity screen = Robolectric.buildActivity(LoginVerifyCodeActivity.class, next).setup().get();
        screen.etPhone.setText("13800000002");
        screen.btnGetCode.performClick();
        // The code request completes later, so the store is polled until it holds a code for the
        // number, and that same code is then typed in.
        waitFor(() -> BackendServer.store().smsCode("13800000002") != null);
        screen.etSecurityCode.setText(BackendServer.store().smsCode("13800000002"));
        // The agreement box is ticked so that only the code decides the outcome.
        screen.cbCheck.setChecked(true);
        tap(screen.findViewById(R.id.btnLogin));
        waitFor(() -> AccountManager.instance.isLoggedIn());
        assertEquals("player2", AccountManager.instance.getCurrentUser().getUsername());
    }

    @Test
    public void emptyCodeIsRefused() throws Exception {
        // Built with no intent, the screen is opened directly rather than through the login route.
        LoginVerifyCodeActivity screen = Robolectric.buildActivity(LoginVerifyCodeActivity.class).setup().get();
        screen.etPhone.setText("13800000002");
        tap(screen.findViewById(R.id.btnLogin));
        assertEquals("请输入验证码", screen.etSecurityCode.getError().toString());
        assertFalse(AccountManager.instance.isLoggedIn());
    }
}
