/*
 * Opens the splash screen through a link whose push code 10 carries a login URL with a token. The
 * token is created for "player2" straight in the backend store, so no screen login is needed. The
 * splash screen must sign in with it, keep the same token, and start the login-result screen among
 * the screens it opens before finishing.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import app.session.AccountManager;
import app.session.SettingsStore;
import backend.BackendServer;
import backend.Store;

/** A10: login by URL: a link's push code 10 signs in with the token its URL carries, then opens the login-result screen. */
public class FakeLoginActivityTest extends AppTestBase {

    @Test
    public void linkTokenSignsIn() throws Exception {
        Store store = BackendServer.store();
        // The token is created on the backend for "player2", so signing in depends only on the
        // link.
        String token = store.newToken(store.find("users", "username", "player2"));
        // The privacy and permission tips are marked as not to be shown, so the splash screen is
        // not held by them while handling the link.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        // Encoding keeps the inner URL's ? and = inside the extra parameter, so they do not split
        // the outer query.
        String url = Uri.encode("https://h5.example.com/login?token=" + token);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?code=10&extra=" + url))).setup().get();
        waitFor(() -> AccountManager.instance.isLoggedIn());
        assertEquals("player2", AccountManager.instance.getUsername());
        // The stored token must decrypt to exactly the one in the link.
        assertEquals(token, AccountManager.instance.getDecryptedToken());
        List<String> started = new ArrayList<>();
        // The splash screen may start more than one screen, so each queued Intent is taken and its
        // class collected until the login-result screen appears; an Intent without a component is
        // skipped.
        waitFor(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                started.add(next.getComponent().getClassName());
            }
            return started.contains(FakeLoginActivity.class.getName());
        });
        assertTrue(splash.isFinishing());
    }
}
