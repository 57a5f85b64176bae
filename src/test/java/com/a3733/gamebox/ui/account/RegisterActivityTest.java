package com.a3733.gamebox.ui.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.session.AccountManager;
import backend.BackendServer;
import common.ui.ViewUtils;

/** A5 (register): a username account is refused while the password is short or the two differ, then registered and signed in; a picked country code shows, and a wrong SMS code registers no phone. */
public class RegisterActivityTest extends AppTestBase {

    @Test
    public void registerWithUsername() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        if (register.layoutPhone.getVisibility() == View.VISIBLE) {
            tap(register.btnType);
        }
        register.etUsername.setText("newuser1");
        register.etPassword.setText("abc12");
        register.cbCheck.setChecked(true);
        tap(register.btnOk);
        assertEquals("密码不能小于6位", register.etPassword.getError().toString());

        register.etPassword.setText("abc123");
        register.etRePassword.setText("abc124");
        Thread.sleep(1000); // the button takes one click a second
        tap(register.btnOk);
        assertEquals("两次输入密码不一致", register.etRePassword.getError().toString());

        // a taken username: the refusal shows and the loading dialog closes
        register.etUsername.setText("tester");
        register.etRePassword.setText("abc123");
        Thread.sleep(1000); // the button takes one click a second
        tap(register.btnOk);
        waitFor(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ViewUtils.isLoading());
        assertFalse(AccountManager.instance.isLoggedIn());

        register.etUsername.setText("newuser1");
        Thread.sleep(1000); // the button takes one click a second
        tap(register.btnOk);
        waitFor(() -> AccountManager.instance.isLoggedIn());
        assertEquals("newuser1", AccountManager.instance.getCurrentUser().getUsername());
        assertNotNull(BackendServer.store().find("users", "username", "newuser1"));
    }

    @Test
    public void phoneRegisterRefusesWrongCode() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        if (register.layoutPhone.getVisibility() != View.VISIBLE) {
            tap(register.btnType);
        }
        // the country code picker (assets/country.json)
        tap(register.llCountryArea);
        CountryCodeActivity picker = Robolectric.buildActivity(CountryCodeActivity.class,
                shadowOf(register).getNextStartedActivity()).setup().get();
        assertEquals(852, picker.countryAdapter.getItem(1).getCountryCode()); // 中国 entries first
        // its row, laid out beside the letter side bar, is tapped as a user does
        waitFor(() -> picker.recyclerView.findViewHolderForAdapterPosition(1) != null);
        View row = picker.recyclerView.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(picker.recyclerView.getHeight() > 0 && row.getHeight() > 0);
        tap(row);
        assertEquals("+852", register.tvCountryCode.getText().toString());

        register.etPhone.setText("13900000055");
        register.etSecurityCode.setText("000000");
        register.cbCheck.setChecked(true);
        tap(register.btnOk);
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(AccountManager.instance.isLoggedIn());
        assertNull(BackendServer.store().find("users", "mobile", "13900000055"));
    }
}
