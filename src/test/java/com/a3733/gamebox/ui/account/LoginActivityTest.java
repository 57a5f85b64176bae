/*
 * Covers the password login screen in three ways: through the shared loginAs helper, through a
 * three-character password that must stop at a field error with no session, and through the
 * saved-account popup. The popup test signs in first so the history holds the account. It opens
 * the popup from the selector button and lays out the popup's list by hand to get row views. It
 * fills the form from the newest row, then deletes that row through its confirm dialog.
 */
package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.local.BeanUserLogin;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.session.AccountManager;
import app.session.LoginHistory;

/** A3: username + password login against the stand-in; the form's own checks refuse short input; the login history popup fills a saved account and deletes it. */
public class LoginActivityTest extends AppTestBase {

    @Test
    public void passwordLoginSignsIn() throws Exception {
        loginAs("tester", "test123");
        assertEquals("tester", AccountManager.instance.getCurrentUser().getUsername());
    }

    @Test
    public void shortPasswordIsRefusedWithoutRequest() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etUsername.setText("tester");
        // Three characters, below the six-character minimum named in the expected error.
        login.etPassword.setText("123");
        // The agreement box is ticked so that the short password, and not an unticked box, is what
        // stops the login.
        login.cbCheck.setChecked(true);
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("密码不能小于6位", login.etPassword.getError().toString());
        assertFalse(AccountManager.instance.isLoggedIn());
    }

    @Test
    public void historyPopupPicksAndDeletesAccount() throws Exception {
        loginAs("tester", "test123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The password is cleared so that only the row click can fill it back in.
        login.etPassword.setText("");
        tap(login.btnUserSelector);
        RecyclerView rows = login.userSelectorPopup.getContentView().findViewById(R.id.rvShowUserLoginHistroy);
        // The popup's list gets no layout from the test, so it is measured and given a 1080 x 1920
        // box by hand; without a layout, findViewHolderForAdapterPosition finds no holder.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        // Position 0 is taken as the newest entry, which is the account that just signed in.
        View newest = rows.findViewHolderForAdapterPosition(0).itemView;
        newest.findViewById(R.id.rl_layoutItem).performClick();
        assertEquals("tester", login.etUsername.getText().toString());
        assertEquals("test123", login.etPassword.getText().toString());

        newest.findViewById(R.id.btnDeleteUser).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work queued by the confirm before the field and the history are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", login.etUsername.getText().toString());
        for (BeanUserLogin saved : LoginHistory.getInstance().getRecentLogins()) {
            assertNotEquals("tester", saved.getUsername());
        }
    }
}
