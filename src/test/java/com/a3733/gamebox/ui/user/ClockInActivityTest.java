package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanClockIn;
import com.a3733.gamebox.widget.dialog.ClockInHelpOrGoldDialog;
import com.a3733.gamebox.widget.dialog.ClockInTipDialog;
import com.a3733.gamebox.widget.dialog.SignAgainSucessDialog;
import com.wxyx.gamebox.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.AccountManager;
import backend.BackendServer;

/** G1: the clock-in screen shows the stand-in's sign-ins; signing adds today once, a second sign-in is refused. */
public class ClockInActivityTest extends AppTestBase {

    /** The stand-in's today (its answer's time sets the calendar's month): the 18th leaves earlier days to sign again. */
    private static final String TODAY = "2026-03-18";

    @Before
    public void freshBackendOnFixedDay() throws Exception {
        System.setProperty("backend.today", TODAY);
        String host = System.getProperty("gamebox.host");
        BackendServer.start(Integer.parseInt(host.substring(host.indexOf(':') + 1)));
    }

    @After
    public void clearFixedDay() {
        System.clearProperty("backend.today");
    }

    @Test
    public void signsOnceAndStandInRefusesTwice() throws Exception {
        loginAs("tester", "test123");
        ClockInActivity page = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        // the stand-in's tester signed in on the two days before today
        waitFor(() -> page.tvDescribe.getText().toString().equals("本月已连续签到2天"));
        assertEquals("2026年3月", page.tvDate.getText().toString());
        int before = Integer.parseInt(page.tvClockSum.getText().toString());
        showScreen("clock-in", page.getWindow().getDecorView());

        tap(page.btnClockIn);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(ClockInTipDialog.class, tip.getClass());
        tap(tip.findViewById(R.id.btnCancel));
        waitFor(() -> String.valueOf(before + 1).equals(page.tvClockSum.getText().toString()));
        assertEquals("已签到", page.btnClockIn.getText().toString());
        assertEquals(510, AccountManager.instance.getCurrentUser().getGold());

        // Signing again (the app's cached flag cleared) reaches the stand-in, which refuses it.
        AccountManager.instance.getCurrentUser().setClockedIn(false);
        page.activeClockIn();
        waitFor(() -> "今日已签到".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(510, AccountManager.instance.getCurrentUser().getGold());

        // three days in a row open the first box, for the stand-in's 100 gold
        waitFor(() -> ((BeanClockIn) page.clockInAdapter.getItems().get(0)).getState() == 1);
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 400);
        tap(page.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof ClockInHelpOrGoldDialog);
        assertEquals(610, BackendServer.store().find("users", "user_id", "10001").get("gold").getAsInt());
    }

    /** A missed day of the month is signed again for gold; once the month's make-ups are used, SVIP is offered. */
    @Test
    public void makeUpSignCostsGoldUntilNoneLeft() throws Exception {
        loginAs("tester", "test123");
        ClockInActivity page = Robolectric.buildActivity(ClockInActivity.class).setup().get();
        waitFor(() -> page.surplusRepairNum == 2);
        int before = Integer.parseInt(page.tvClockSum.getText().toString());
        int gold = BackendServer.store().find("users", "user_id", "10001").get("gold").getAsInt();

        dayCell(page, 1).performClick();
        waitFor(() -> page.rewardImageDialog != null && page.rewardImageDialog.isShowing());
        tap(page.rewardImageDialog.btnCommit);
        waitFor(() -> String.valueOf(before + 1).equals(page.tvClockSum.getText().toString()));
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SignAgainSucessDialog));
        // 20 gold for the make-up, 10 back for the day
        assertEquals(gold - 10, BackendServer.store().find("users", "user_id", "10001").get("gold").getAsInt());

        page.repairSign(TODAY.substring(0, 8) + "02");
        waitFor(() -> page.surplusRepairNum == 0);
        dayCell(page, 3).performClick();
        waitFor(() -> page.ruleImageDialog != null && page.ruleImageDialog.isShowing());
        assertEquals("本月补签次数已用完，开通SVIP可获得更多补签次数", page.ruleImageDialog.tvMsg.getText().toString());
    }

    private static android.view.View dayCell(ClockInActivity page, int day) {
        return page.calendarAdapter.getView(page.calendarAdapter.leadingBlanks + day - 1, null, page.gridCalendar);
    }
}
