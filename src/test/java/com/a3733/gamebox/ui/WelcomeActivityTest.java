/*
 * Drives the intro flow from a link. A view link to the splash screen that names the intro class
 * is forwarded there. The intro screen is built from that forwarded intent and checked for three
 * pages, a hidden enter button on the first page, a hidden indicator on the last, and the hand-off
 * to the main screen.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.SettingsStore;

/** S5: the intro pages, opened by Splash's activity link: three pages, the last one's button enters the main screen. */
public class WelcomeActivityTest extends AppTestBase {

    @Test
    public void lastPageEntersMain() throws Exception {
        // Written before the splash screen is built, so the splash screen's start already reads
        // the privacy-tips flag as off.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?activity=" + WelcomeActivity.class.getName()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        // The started intent is read only after the splash screen is finishing, so the forward has
        // already been sent.
        waitFor(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());

        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
        assertEquals(3, welcome.viewPager.getAdapter().getCount());
        assertEquals(View.GONE, welcome.pageViews.get(0).findViewById(R.id.tvComeIn).getVisibility());
        // Moving to the third page (index 2) is what should hide the indicator. The tap then goes
        // to that page's own enter button, not to the first page's hidden one.
        welcome.viewPager.setCurrentItem(2);
        assertEquals(View.INVISIBLE, welcome.indicator.getVisibility());
        tap(welcome.pageViews.get(2).findViewById(R.id.tvComeIn));
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
