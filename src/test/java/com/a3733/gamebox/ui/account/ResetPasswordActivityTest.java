/*
 * Drives the forgot-password flow from the login screen to a fresh login. The login screen's
 * button must pass the typed phone to the reset screen, an SMS code is requested and then read
 * back from the backend's store, a too-short password is refused before anything is sent, and a
 * valid one is saved. Logging in with the new password at the end is what shows the server really
 * stored it.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.AccountManager;
import backend.BackendServer;

/** A5: "forgot password" on the login screen opens the reset screen for the typed phone; the SMS code sets a new password. */
public class ResetPasswordActivityTest extends AppTestBase {

    @Test
    public void resetThenLoginWithNewPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUsername.setText("13800000001");
        tap(login.findViewById(R.id.btnForgotPassword));
        // The Intent is only recorded, not run, so the reset screen is built from it and receives
        // the same extras a real launch would carry.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ResetPasswordActivity.class.getName(), next.getComponent().getClassName());

        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        assertEquals("13800000001", reset.etPhone.getText().toString());
        reset.btnGetCode.performClick();
        // The code exists only once the request has reached the server, so the store is polled
        // before it is read.
        waitFor(() -> BackendServer.store().smsCode("13800000001") != null);
        reset.etSecurityCode.setText(BackendServer.store().smsCode("13800000001"));
        // Three characters is below the six the expected error demands, so the form is refused on
        // the spot.
        reset.etPassword.setText("123");
        tap(reset.findViewById(R.id.btnOk));
        assertEquals("新密码不能小于6位", reset.etPassword.getError().toString());

        reset.etPassword.setText("newpass1");
        tap(reset.findViewById(R.id.btnOk));
        waitFor(reset::isFinishing);
        // This passes only because 13800000001 is the phone bound to "tester", so the reset
        // changed that account's password.
        loginAs("tester", "newpass1");
        assertEquals("tester", AccountManager.instance.getCurrentUser().getUsername());
    }
}
