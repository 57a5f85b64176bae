/*
 * Drives SettingsActivity in two flows. Logout taps the button, clicks the AlertDialog's positive
 * button and idles the main looper. It then checks that AccountManager reports no user and that
 * settings is finishing. The second flow follows the app-settings item to AppSettingsActivity,
 * flips two switches and checks SettingsStore changed. It builds a fresh AppSettingsActivity to
 * see the stored value, then opens the about page and waits for its contact line.
 */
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

import android.content.Intent;
import android.widget.TextView;

import com.wxyx.gamebox.R;

import app.session.AccountManager;
import app.session.SettingsStore;

/** A10: settings' logout button; A21: the app-settings switches and the about page, after its confirm dialog, removes the signed-in user and closes settings. */
public class SettingsActivityTest extends AppTestBase {

    @Test
    public void logoutRemovesUser() throws Exception {
        loginAs("tester", "test123");
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // A user is signed in, so the logout button is expected visible.
        assertEquals(View.VISIBLE, settings.btnLogout.getVisibility());
        tap(settings.btnLogout);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the confirm click posted before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AccountManager.instance.isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void appSwitchesAndAboutPage() throws Exception {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.itemAppSetting));
        Intent next = shadowOf(settings).getNextStartedActivity();
        AppSettingsActivity app = Robolectric.buildActivity(AppSettingsActivity.class, next).setup().get();
        // The current values are read first, so the checks hold whichever way the switches
        // started.
        boolean install = SettingsStore.INSTANCE.isAutoInstall();
        boolean gif = SettingsStore.INSTANCE.isIconOpenGif();
        app.itemAutoInstall.getSwitchRight().performClick();
        app.itemIconOpenGif.getSwitchRight().performClick();
        assertEquals(!install, SettingsStore.INSTANCE.isAutoInstall());
        assertEquals(!gif, SettingsStore.INSTANCE.isIconOpenGif());
        // A new instance builds its switches from SettingsStore, so its checked state shows the
        // saved value rather than the old page's view.
        AppSettingsActivity again = Robolectric.buildActivity(AppSettingsActivity.class).setup().get();
        assertEquals(!install, again.itemAutoInstall.getSwitchRight().isChecked());

        tap(settings.findViewById(R.id.itemAboutUs));
        next = shadowOf(settings).getNextStartedActivity();
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, next).setup().get();
        // The contact line is awaited because it is filled in after a load, not at setup.
        waitFor(() -> "客服QQ：800000001".equals(((TextView) about.findViewById(R.id.tvText1)).getText().toString()));
    }
}
