package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.session.SettingsStore;

/** S1: privacy dialog, agree, api/index/extra from the stand-in, config applied, then the main screen. */
public class SplashActivityTest extends AppTestBase {

    @Test
    public void agreeLoadsIndexAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        showScreen("privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tvAgree).performClick();
        waitFor(() -> {
            Intent next = shadowOf(splash).peekNextStartedActivity();
            return next != null;
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SettingsStore.INSTANCE.getPlatCoinUrl().endsWith("/h5/ptb/index"));
    }
}
