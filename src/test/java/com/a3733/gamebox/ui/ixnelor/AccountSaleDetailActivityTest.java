/*
 * Opens listing 5003 in the trade detail screen. One test buys it: it acknowledges the buyer
 * notice, checks that the pay web page opens with an order id, and checks that the backend's
 * newest trade order belongs to the tester and is still unpaid. The other clears the title,
 * triggers the reload that follows an edit through onActivityResult, and checks that the
 * screenshots list still has exactly one item decoration. Both poll on text that appears only once
 * the asynchronous loads finish.
 */
package com.a3733.gamebox.ui.ixnelor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.google.gson.JsonObject;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.Store;

/** T2: a listing from api/ixnelor/tradeItem and tradeStatus; buying opens the pay page and the order stays unpaid. */
public class AccountSaleDetailActivityTest extends AppTestBase {

    @Test
    public void showsListingAndBuysIt() throws Exception {
        loginAs("tester", "test123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSaleDetailActivity.class);
        // The trade_id extra picks listing 5003 from the backend's listings.
        intent.putExtra("trade_id", 5003);
        AccountSaleDetailActivity detail = Robolectric.buildActivity(AccountSaleDetailActivity.class, intent).setup().get();
        // The buy label appears only once the trade status has loaded, so this wait marks the end
        // of loading.
        waitFor(() -> "立即购买".contentEquals(detail.btnBuySell.getText()));
        showScreen("listing", detail.getWindow().getDecorView());
        assertEquals("星辰传说VIP8法师号", detail.tvGameContent.getText().toString());

        ViewUtils.lastClickTime = 0; // the tap guard keeps a static time, while the test clock restarts with each test
        detail.btnBuySell.performClick();
        // The buyer notice must be ticked before its confirm button goes on to create the order.
        detail.buyToKnowDialog.cbCheck.setChecked(true);
        detail.buyToKnowDialog.tvSure.performClick();
        // The order is created asynchronously; peeking leaves the intent queued for
        // getNextStartedActivity below.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("url").contains("h5/pay?orderId="));
        // The order just created is the last row of trade_orders.
        JsonObject order = BackendServer.store().table("trade_orders").get(BackendServer.store().table("trade_orders").size() - 1);
        assertEquals("10001", Store.str(order, "mem_id"));
        // A status of 0 means the order is still unpaid, since the pay page was only opened, not
        // completed.
        assertEquals("0", Store.str(order, "status"));
    }

    @Test
    public void reloadKeepsScreenshotGaps() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountSaleDetailActivity.class);
        intent.putExtra("trade_id", 5003);
        AccountSaleDetailActivity detail = Robolectric.buildActivity(AccountSaleDetailActivity.class, intent).setup().get();
        waitFor(() -> "星辰传说VIP8法师号".contentEquals(detail.tvGameContent.getText()));
        // Clearing the title lets the wait below tell the reload's result apart from the first
        // load.
        detail.tvGameContent.setText("");
        // Request code 1001, result code 0 and no data stand for the return from the edit screen.
        detail.onActivityResult(1001, 0, null); // back from editing the listing: the detail reloads
        waitFor(() -> "星辰传说VIP8法师号".contentEquals(detail.tvGameContent.getText()));
        // After the second load, the screenshots list still has exactly one item decoration, so
        // the reload adds no further spacing.
        assertEquals(1, detail.rvPic.getItemDecorationCount());
    }
}
