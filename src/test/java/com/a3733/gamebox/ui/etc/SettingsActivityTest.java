package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import app.session.AccountManager;

/** A10: settings' logout button, after its confirm dialog, removes the signed-in user and closes settings. */
public class SettingsActivityTest extends AppTestBase {

    @Test
    public void logoutRemovesUser() throws Exception {
        loginAs("tester", "test123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.VISIBLE, settings.btnLogout.getVisibility());
        tap(settings.btnLogout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountManager.instance.isLoggedIn());
        assertTrue(settings.isFinishing());
    }
}
