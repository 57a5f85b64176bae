/*
 * Starts the app from the splash screen and checks the home tab's toolbar on the main screen that
 * the splash hands over to. The search button must show the first hot word from the configuration,
 * and each toolbar button must start its own screen. Search, downloads, messages and QR are
 * checked in turn. The local opened helper empties the queue of started activities before each
 * tap, so the class name it returns comes from the intent of that tap alone.
 */
package com.a3733.gamebox.ui.lorvotra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.etc.QRCodeActivity;
import com.a3733.gamebox.ui.game.SearchActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.session.SettingsStore;

/** H3: the home toolbar shows the config's first hot word; search, downloads, messages (signed out: sign-in) and QR open their screens. */
public class MainHomeTabFragmentTest extends AppTestBase {

    @Test
    public void hotWordAndToolbarButtons() throws Exception {
        // The privacy-tips flag is turned off so the splash can finish by itself and start the
        // main screen, rather than waiting on a prompt.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("x://open"))).setup().get();
        // The intent the finished splash started is the one MainActivity is built from on the next
        // line.
        waitFor(splash::isFinishing);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        MainHomeTabFragment home = (MainHomeTabFragment) main.homeFragment;
        // btnSearch stays null until the tab has inflated its view, so the null check must come
        // before the text comparison.
        waitFor(() -> home.btnSearch != null && "龙之谷战记".contentEquals(home.btnSearch.getText()));
        showScreen("home toolbar", home.getView());

        assertEquals(SearchActivity.class.getName(), opened(main, home.btnSearch));
        assertEquals(AppManagerActivity.class.getName(), opened(main, home.downloadBadgeView));
        // No user is signed in, so the message button is expected to open the sign-in screen
        // rather than the messages.
        assertEquals(LoginVerifyCodeActivity.class.getName(), opened(main, home.ivMessageCenter));
        // Camera permission is granted before the QR tap, and the assertion expects QRCodeActivity
        // to be started directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(QRCodeActivity.class.getName(), opened(main, home.ivQrCode));
    }

    static String opened(MainActivity main, View button) throws Exception {
        // Each getNextStartedActivity call removes one queued intent, so the empty loop runs until
        // the queue is empty.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drops what the start opened
        }
        tap(button);
        // If the tap started nothing, this throws NullPointerException, which fails the test.
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }
}
