/*
 * Opens the report screen through its start method for game "1001" and waits for five report
 * categories. Confirming with no category chosen must give the "choose a type" toast. It then
 * ticks the third category, adds a description and submits, and expects a new reports row whose
 * report_cate is "3" and whose game_id is the id passed to start.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import backend.Store;

/** A20: the report screen lists the server's categories, refuses a report without one, and files the chosen ones. */
public class UserFeedbackActivityTest extends AppTestBase {

    @Test
    public void reportWithCategory() throws Exception {
        loginAs("tester", "test123");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        UserFeedbackActivity.start(host, "1001", "星辰传说");
        UserFeedbackActivity report = Robolectric.buildActivity(UserFeedbackActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().visible().get();
        waitFor(() -> report.reportCateAdapter.getItems().size() == 5);
        // Measuring and laying out the list creates its child views, so
        // findViewHolderForAdapterPosition(2) below returns a holder rather than null.
        report.rvReportCate.measure(0, 0);
        report.rvReportCate.layout(0, 0, 1080, 1920);
        tap(report.findViewById(R.id.btnOk));
        assertEquals("请选择举报类型", ShadowToast.getTextOfLatestToast());

        // Position 2 is the third category, which is why the stored report_cate is expected to be
        // "3".
        report.rvReportCate.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.checkBox).performClick();
        report.etProblemDesc.setText("进入游戏后闪退");
        tap(report.findViewById(R.id.btnOk));
        waitFor(() -> !BackendServer.store().table("reports").isEmpty());
        // The report endpoint stores the chosen ids as sent, comma-joined when there are several,
        // so one tick gives the single id.
        assertEquals("3", Store.str(BackendServer.store().table("reports").get(0), "report_cate"));
        assertEquals("1001", Store.str(BackendServer.store().table("reports").get(0), "game_id"));
    }
}
