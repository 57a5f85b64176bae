/*
 * Checks the recycle history and its two actions on the first record, redeem and delete. With two
 * records loaded (status 1 and 13), it reads the header total and the first row's gold. It then
 * taps redeem and confirms the dialog. The test waits for the record's status to become 2 and
 * checks that the user's gold dropped by 100. Delete asks first in an alert whose positive button
 * removes the record. row is shared with IxneLorRecycleActivityTest.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.BuyIxneLorRecycleRecordAdapter;
import com.a3733.gamebox.widget.dialog.TradeRedeemDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import backend.Store;

/**
 * T9: recycle history (api/ixnelor/myRecycleList) in gold; buying one back (redeem) costs the gold its dialog asks,
 * then it is deleted (changeRecycleStatus).
 */
public class IxneLorRecycleRecordActivityTest extends AppTestBase {

    @Test
    public void redeemsThenDeletesRecord() throws Exception {
        loginAs("tester", "test123");
        IxneLorRecycleRecordActivity screen = Robolectric.buildActivity(IxneLorRecycleRecordActivity.class).setup().get();
        waitFor(() -> screen.adapter.getItems().size() == 2);
        showScreen("recycle history", screen.getWindow().getDecorView());
        assertEquals(1, screen.adapter.getItems().get(0).getStatus());
        assertEquals(13, screen.adapter.getItems().get(1).getStatus());
        assertEquals("200", screen.tvPtbNum.getText().toString());
        assertEquals("100", row(screen).tvPtbNum.getText().toString());

        row(screen).tvRedeem.performClick();
        TradeRedeemDialog redeem = (TradeRedeemDialog) ShadowDialog.getLatestDialog();
        // The dialog states the cost as a float, 100.0, while the row shows 100.
        assertTrue(redeem.tvRedeemPrice.getText().toString().startsWith("是否花费100.0个金币"));
        redeem.tvSure.performClick();
        // Redeeming updates the record in place: the list keeps its size and only the first
        // record's status changes.
        waitFor(() -> screen.adapter.getItems().get(0).getStatus() == 2);
        assertEquals(500 - 100, (int) Store.num(BackendServer.store().find("users", "user_id", "10001"), "gold"));

        row(screen).tvDelete.performClick();
        // Deleting waits on the alert's positive button, after which the list drops to one.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1);
    }

    /** The first record's row, laid out by hand under the test host. */
    static BuyIxneLorRecycleRecordAdapter.ViewHolder row(IxneLorRecycleRecordActivity screen) {
        // A fixed 1080x1920 layout makes the adapter bind rows under the test host. The first
        // child with the record holder type is returned; if none is bound, an AssertionError fails
        // the test with a clear message instead of a null.
        RecyclerView list = screen.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder instanceof BuyIxneLorRecycleRecordAdapter.ViewHolder) {
                return (BuyIxneLorRecycleRecordAdapter.ViewHolder) holder;
            }
        }
        throw new AssertionError("no record row");
    }
}
