package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.AccountManager;
import backend.BackendServer;

/** A5 (register): a username account is refused while the passwords differ, then registered and signed in. */
public class RegisterActivityTest extends AppTestBase {

    @Test
    public void registerWithUsername() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        if (register.layoutPhone.getVisibility() == View.VISIBLE) {
            tap(register.btnType);
        }
        register.etUsername.setText("newuser1");
        register.etPassword.setText("abc123");
        register.etRePassword.setText("abc124");
        register.cbCheck.setChecked(true);
        tap(register.btnOk);
        assertEquals("两次输入密码不一致", register.etRePassword.getError().toString());

        register.etRePassword.setText("abc123");
        Thread.sleep(1000); // the button takes one click a second
        tap(register.btnOk);
        waitFor(() -> AccountManager.instance.isLoggedIn());
        assertEquals("newuser1", AccountManager.instance.getCurrentUser().getUsername());
        assertNotNull(BackendServer.store().find("users", "username", "newuser1"));
    }
}
