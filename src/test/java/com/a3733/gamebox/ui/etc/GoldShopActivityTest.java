/*
 * Drives the gold shop screen against BackendServer's in-process store. Each test signs in first
 * and builds the activity after that, then waits for the balance and three goods to load before
 * tapping the first exchange button. The first test checks the screen and the stored user record
 * after an exchange. The second signs in an account holding 80 gold, which is too little. It
 * expects the shop's own notice dialog and unchanged stored gold.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.widget.dialog.WelfareExchangeDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/** G2: the gold shop lists the stand-in's goods; exchanging one spends the gold and marks it exchanged. */
public class GoldShopActivityTest extends AppTestBase {

    @Test
    public void exchangesGoodsForGold() throws Exception {
        loginAs("tester", "test123");
        GoldShopActivity page = Robolectric.buildActivity(GoldShopActivity.class).setup().get();
        // Both conditions must hold before layout. With no items the recycler has no rows, so
        // findText would find no exchange button.
        waitFor(() -> "500".equals(page.tvGoldNum.getText().toString()) && page.adapter.getItems().size() == 3);
        // The recycler is measured and laid out by hand at 1080 by 4000. This creates its rows as
        // child views that findText and showScreen can see.
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 4000);
        showScreen("gold shop", page.getWindow().getDecorView());
        TextView exchange = findText(page.recyclerView, "立即兑换");

        tap(exchange);
        // The drop from 500 to 400 shows the first goods cost 100 gold.
        waitFor(() -> "400".equals(page.tvGoldNum.getText().toString()));
        JsonObject user = BackendServer.store().find("users", "user_id", "10001");
        // The stored user record is read after the tap. This proves the exchange reached the
        // server and credited the ptb field to 22, not just changed the screen.
        assertEquals(22, user.get("ptb").getAsInt());
        // Laying out again rebinds the rows after the list refresh. If the exchange label is then
        // missing, the goods are now marked exchanged.
        page.recyclerView.layout(0, 0, 1080, 4000);
        assertEquals(null, findText(page.recyclerView, "立即兑换"));
    }

    /** Too little gold: the stand-in refuses and the shop shows its own notice; the gold stays. */
    @Test
    public void tooLittleGoldRefused() throws Exception {
        loginAs("player2", "pass456");
        GoldShopActivity page = Robolectric.buildActivity(GoldShopActivity.class).setup().get();
        // A balance of 80 is below the 100-gold price seen in the first test, so the exchange must
        // be refused.
        waitFor(() -> "80".equals(page.tvGoldNum.getText().toString()) && page.adapter.getItems().size() == 3);
        page.recyclerView.measure(0, 0);
        page.recyclerView.layout(0, 0, 1080, 4000);

        tap(findText(page.recyclerView, "立即兑换"));
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof WelfareExchangeDialog);
        WelfareExchangeDialog notice = (WelfareExchangeDialog) ShadowDialog.getLatestDialog();
        assertEquals("当前账号金币不足，无法进行兑换。", notice.tvReceiveExchange.getText().toString());
        // The refusal is checked in the store as well: user 10002 still holds 80 gold.
        assertEquals(80, BackendServer.store().find("users", "user_id", "10002").get("gold").getAsInt());
    }

}
