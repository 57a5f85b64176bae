/*
 * Changes the developer options to the test server and channel "qa01", saves them, and checks the
 * environment flag, the stored channel and that the session ended.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.EnvConfig;
import app.session.AccountManager;
import app.session.SettingsStore;

/** A22: developer options save the server environment and channel; entering the test environment signs the user out. */
public class DebugActivityTest extends AppTestBase {

    @Test
    public void switchToTestEnvironment() throws Exception {
        loginAs("tester", "test123");
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        debug.rgServer.check(R.id.rbServerTest);
        debug.etChannel.setText("qa01");
        tap(debug.btnSave);
        // isEnvA reports the choice made with rbServerTest.
        assertTrue(EnvConfig.AppConfig.isEnvA());
        assertEquals("qa01", SettingsStore.INSTANCE.prefs.getString("channel", ""));
        // The user logged in first, so false here shows that saving itself ended the session.
        assertFalse(AccountManager.instance.isLoggedIn());
    }
}
