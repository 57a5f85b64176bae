package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import android.app.Application;

import static org.robolectric.Shadows.shadowOf;

/** A10: the login-by-URL screen answers its caller with result 1001 and closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FakeLoginActivityTest {

    @Test
    public void answersLoginResultAndCloses() {
        ActivityController<FakeLoginActivity> controller = Robolectric.buildActivity(FakeLoginActivity.class).setup();
        ShadowActivity shadow = shadowOf(controller.get());
        assertEquals(1001, shadow.getResultCode());
        assertTrue(controller.get().isFinishing());
    }
}
