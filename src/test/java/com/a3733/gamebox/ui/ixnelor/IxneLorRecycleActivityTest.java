/*
 * Recycles one sub-account end to end. The recycle screen loads two candidates, and its list is
 * laid out by hand. The first bound row of the recycle adapter's holder type is tapped, and the
 * dialog that opens is confirmed with an issued SMS code. The test then checks that the list
 * shrinks to one, that xiaohao row 7001 gets status 2 and that the user's gold is credited. Last,
 * a freshly built record screen must show the new record first, with its gold and its formatted
 * recycle time.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.BuyIxneLorRecycleAdapter;
import com.a3733.gamebox.adapter.BuyIxneLorRecycleRecordAdapter;
import com.a3733.gamebox.widget.dialog.TradeRecycleDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.util.DateUtil;
import backend.BackendServer;
import backend.Store;

/**
 * T8: the sub-accounts that can be recycled (api/ixnelor/allPayerList); one is recycled for the gold its dialog shows
 * (paySum, SMS code, recycle), leaves the list and heads the recycle history.
 */
public class IxneLorRecycleActivityTest extends AppTestBase {

    @Test
    public void recyclesAnAccount() throws Exception {
        loginAs("tester", "test123");
        IxneLorRecycleActivity screen = Robolectric.buildActivity(IxneLorRecycleActivity.class).setup().get();
        waitFor(() -> screen.adapter.getItems().size() > 0);
        showScreen("recycle", screen.getWindow().getDecorView());
        assertEquals(2, screen.adapter.getItems().size());

        RecyclerView list = screen.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Children of other view types may sit in the list, so only the first row with the
        // adapter's own holder type is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row instanceof BuyIxneLorRecycleAdapter.ViewHolder) {
                row.itemView.performClick();
                break;
            }
        }
        // The adapter sets recycleDialog when the row is tapped, so the test waits for the field
        // before using it.
        waitFor(() -> screen.adapter.recycleDialog != null);
        TradeRecycleDialog dialog = screen.adapter.recycleDialog;
        // 5% of the 328 yuan paid, in gold
        assertEquals("1640", dialog.tvRecyclePrice.getText().toString());
        dialog.etSecurityCode.setText(BackendServer.store().newSmsCode("13800000001"));
        dialog.tvSure.performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1);
        assertEquals("回收成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", Store.str(BackendServer.store().find("xiaohao", "id", "7001"), "status"));
        // The balance is the user's earlier 500 gold plus the 1640 the dialog showed.
        assertEquals(500 + 1640, (int) Store.num(BackendServer.store().find("users", "user_id", "10001"), "gold"));

        // the history lists it first, with the gold it brought and when
        IxneLorRecycleRecordActivity records = Robolectric.buildActivity(IxneLorRecycleRecordActivity.class).setup().get();
        // Three records: the two the record test starts with, plus the one just made.
        waitFor(() -> records.adapter.getItems().size() == 3);
        // row returns the first bound record row, which should be the new record.
        BuyIxneLorRecycleRecordAdapter.ViewHolder record = IxneLorRecycleRecordActivityTest.row(records);
        assertEquals("1640", record.tvPtbNum.getText().toString());
        // The expected text is built from the stored update_time, so the check does not depend on
        // the clock when it runs.
        long time = (long) Store.num(BackendServer.store().find("recycles", "xh_id", "7001"), "update_time");
        assertTrue(time > 0);
        assertEquals("回收时间: " + DateUtil.formatTimestamp(time, "yyyy-MM-dd HH:mm:ss"), record.tvRecycleTime.getText().toString());
    }
}
