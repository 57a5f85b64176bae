package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;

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

/** T9: recycle history (api/ixnelor/myRecycleList); buying one back (redeem), then deleting it (changeRecycleStatus). */
public class IxneLorRecycleRecordActivityTest extends AppTestBase {

    @Test
    public void redeemsThenDeletesRecord() throws Exception {
        loginAs("tester", "test123");
        IxneLorRecycleRecordActivity screen = Robolectric.buildActivity(IxneLorRecycleRecordActivity.class).setup().get();
        waitFor(() -> screen.adapter.getItems().size() == 2);
        showScreen("recycle history", screen.getWindow().getDecorView());
        assertEquals(1, screen.adapter.getItems().get(0).getStatus());
        assertEquals(13, screen.adapter.getItems().get(1).getStatus());

        row(screen).tvRedeem.performClick();
        ((TradeRedeemDialog) ShadowDialog.getLatestDialog()).tvSure.performClick();
        waitFor(() -> screen.adapter.getItems().get(0).getStatus() == 2);

        row(screen).tvDelete.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> screen.adapter.getItems().size() == 1);
    }

    /** The first record's row, laid out by hand under the test host. */
    private static BuyIxneLorRecycleRecordAdapter.ViewHolder row(IxneLorRecycleRecordActivity screen) {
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
