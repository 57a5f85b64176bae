package com.a3733.gamebox.sjw;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import app.session.SettingsStore;

public class MainSjwActivityTest extends AppTestBase {

    @Test
    public void probe() throws Exception {
        ShadowLog.stream = System.out;
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?activity=" + MainSjwActivity.class.getName()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        waitFor(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainSjwActivity.class.getName(), intent.getComponent().getClassName());
        MainSjwActivity main = Robolectric.buildActivity(MainSjwActivity.class, intent).setup().visible().get();
        for (int i = 0; i < 40; i++) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50); }
        System.out.println("PROBE current=" + main.currentFragment);
        main.rbTab2.performClick();
        for (int i = 0; i < 20; i++) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50); }
        System.out.println("PROBE current=" + main.currentFragment);
        main.rbTab5.performClick();
        for (int i = 0; i < 20; i++) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(50); }
        System.out.println("PROBE current=" + main.currentFragment);
    }
}
