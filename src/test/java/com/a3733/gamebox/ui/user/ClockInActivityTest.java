package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.ClockInTipDialog;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.AccountManager;

/** G1: the clock-in screen shows the stand-in's sign-ins; signing adds today once, a second sign-in is refused. */
public class ClockInActivityTest extends AppTestBase {

    @Test
    public void signsOnceAndStandInRefusesTwice() throws Exception {
        loginAs("tester", "test123");
        ClockInActivity page = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        waitFor(() -> "2".equals(page.tvClockSum.getText().toString()));
        showScreen("clock-in", page.getWindow().getDecorView());

        Thread.sleep(600);
        page.btnClockIn.performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(ClockInTipDialog.class, tip.getClass());
        waitFor(() -> true);
        Thread.sleep(600);
        tip.findViewById(R.id.btnCancel).performClick();
        waitFor(() -> "3".equals(page.tvClockSum.getText().toString()));
        assertEquals("已签到", page.btnClockIn.getText().toString());
        assertEquals(510, AccountManager.instance.getCurrentUser().getGold());

        // Signing again (the app's cached flag cleared) reaches the stand-in, which refuses it.
        AccountManager.instance.getCurrentUser().setClockedIn(false);
        Thread.sleep(600);
        page.activeClockIn();
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(510, AccountManager.instance.getCurrentUser().getGold());
    }
}
