/*
 * Reaches the picked-games screen through a deep link handled by SplashActivity, with the privacy
 * tips turned off so that the splash screen can finish. It then waits for ten picked games and
 * checks the first and last titles to pin the order.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.SettingsStore;

/** H6: the picked games (Splash's activity link) from api/game/tuijian, best rated first. */
public class BtnTuijianActivityTest extends AppTestBase {

    @Test
    public void bestRatedFirst() throws Exception {
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?activity=" + BtnTuijianActivity.class.getName()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        waitFor(splash::isFinishing);
        Intent intent;
        // The splash screen may start more than one activity, so the recorded starts are taken one
        // by one until the picked-games intent appears; if it never does, getNextStartedActivity
        // returns null and the loop fails on it.
        do {
            intent = shadowOf(splash).getNextStartedActivity();
        } while (!BtnTuijianActivity.class.getName().equals(intent.getComponent().getClassName()));
        BtnTuijianActivity picks = Robolectric.buildActivity(BtnTuijianActivity.class, intent).setup().get();
        waitFor(() -> picks.adapter.getItems().size() == 10);
        showScreen("picked games", picks.getWindow().getDecorView());
        assertEquals("帝国征途", ((BeanGame) picks.adapter.getItems().get(0)).getTitle());
        assertEquals("弹弹球大师", ((BeanGame) picks.adapter.getItems().get(9)).getTitle());
    }
}
