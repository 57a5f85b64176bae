package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.AccountManager;

/** A3: username + password login against the stand-in; the form's own checks refuse short input. */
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
        login.etPassword.setText("123");
        login.cbCheck.setChecked(true);
        tap(login.findViewById(R.id.btnLogin));
        assertEquals("密码不能小于6位", login.etPassword.getError().toString());
        assertFalse(AccountManager.instance.isLoggedIn());
    }
}
