/*
 * Follows a points-for-coupon exchange from the transfer game list to the server. The single
 * listed game's row carries its largest coupon, the exchange screen offers that coupon, and
 * tapping it opens a confirmation that names the cost. Confirming must turn the row to "已兑换" and
 * record coupon 4005 on the backend for account "10001".
 */
package com.a3733.gamebox.ui.dalromex.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.GameTransFormExChangeAdapter;
import com.a3733.gamebox.bean.BeanGame;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import backend.BackendServer;

/** G11: transfer points buy a game's coupon: the stand-in takes the points and the coupon joins the account once. */
public class GameTransformMainActivityTest extends AppTestBase {

    @Test
    public void pointsBuyCoupon() throws Exception {
        loginAs("tester", "test123");
        GameTransformMainActivity main = Robolectric.buildActivity(GameTransformMainActivity.class).setup().get();
        // One game is listed, the only one the backend offers coupons for points.
        waitFor(() -> main.adapter.getItems().size() == 1);
        BeanGame game = (BeanGame) main.adapter.getItems().get(0);
        // The same 30 appears in the confirmation text checked below.
        assertEquals("30", game.getCouponMoney()); // the row's largest coupon for points
        GameTransFormExChangeActivity.start(main, game);
        GameTransFormExChangeActivity page = Robolectric.buildActivity(GameTransFormExChangeActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> page.adapter.getItems().size() == 1);
        page.recyclerView.measure(0, 0);
        // The explicit layout gives the list a holder at position 0 to cast and read.
        page.recyclerView.layout(0, 0, 1080, 4000);
        GameTransFormExChangeAdapter.TransFormHolder row =
                (GameTransFormExChangeAdapter.TransFormHolder) page.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("兑换", row.tvExChange.getText().toString());

        tap(row.tvExChange);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The message is built from the coupon: 50 points for a 30-yuan coupon of that game.
        assertEquals("将消耗50转游点兑换《龙之谷战记》30元代金券", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The row text changes only after the server answers, so it is polled.
        waitFor(() -> "已兑换".equals(row.tvExChange.getText().toString()));
        assertTrue(BackendServer.store().hasCoupon("10001", "4005"));
    }
}
