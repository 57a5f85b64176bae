/*
 * Closes the "tester" account with an SMS code and then checks the app reacts to the closed
 * session. The page first loads the server's warning, which names the account and its coin
 * balance. The dialog sends a code to the bound phone, and confirming with that code must open the
 * success screen and delete the user from the backend. Opening another account screen afterwards
 * makes a request with the old session, and the server's refusal must sign the app out.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.CloseAccountDialog;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.session.AccountManager;
import backend.BackendServer;

/** A9 (and A10's -2 path): the close-account page shows the server's warning; the code sent to the bound phone closes the account. */
public class CloseAccountActivityTest extends AppTestBase {

    @Test
    public void closeAccountWithSmsCode() throws Exception {
        loginAs("tester", "test123");
        CloseAccountActivity page = Robolectric.buildActivity(CloseAccountActivity.class).setup().get();
        // The warning comes from the server, so the page is polled until it names "tester" and the
        // 500 coins.
        waitFor(() -> page.tvUserCancelTips.getText().toString().contains("注销后账号tester的金币(500)"));
        tap(page.findViewById(R.id.tvSureCloseAccount));
        CloseAccountDialog dialog = (CloseAccountDialog) ShadowDialog.getLatestDialog();
        dialog.btnGetCode.performClick();
        // The code goes to 13800000001, the phone bound to "tester", and is read back from the
        // store once sent.
        waitFor(() -> BackendServer.store().smsCode("13800000001") != null);
        dialog.etSecurityCode.setText(BackendServer.store().smsCode("13800000001"));
        // The box is ticked as a user would before confirming.
        dialog.cbCheck.setChecked(true);
        tap(dialog.tvSureClose);
        waitFor(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(CloseAccountSuccessActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The backend no longer has the user, so the session still held by the app is now refused.
        assertNull(BackendServer.store().find("users", "username", "tester"));

        // A10: the closed account's session is refused (-2), and that signs the app out
        Robolectric.buildActivity(AccountSafeActivity.class).setup();
        // Only setup is needed; the screen's own request carries the old session and gets back -2.
        waitFor(() -> !AccountManager.instance.isLoggedIn());
    }
}
