/*
 * Checks the gold turntable against BackendServer's store. After sign-in the wheel's eight prizes
 * load and a paid draw spins the panel. When the panel stops, the cell it stopped on must match
 * the rule_id the server appended to gold_dial_won. Screen and store are tied by the gold sum: 500
 * at start, minus the 10-gold draw, plus the prize's num. The second test blanks one prize's icon
 * in the stored data before the page loads. It restores the icon in finally, so later tests see
 * the data unchanged.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;

import com.a3733.gamebox.AppTestBase;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import backend.BackendServer;

/** G3: a paid draw spins the wheel, which stops on the prize the stand-in drew; the gold shown is the stand-in's. */
public class GoldTurnTableActivityTest extends AppTestBase {

    @Test
    public void wheelStopsOnStandInPrize() throws Exception {
        loginAs("tester", "test123");
        GoldTurnTableActivity page = Robolectric.buildActivity(GoldTurnTableActivity.class).setup().get();
        waitFor(() -> page.dialList != null && page.dialList.size() == 8);
        assertEquals("当前祝福值：0", page.tvBless.getText().toString());

        tap(page.flGoodLuckDraw);
        // Two waits are used. The first confirms the spin started; the second waits until it
        // stopped and the bless text ends in 1, so currentIndex is read only after the animation
        // settles.
        waitFor(() -> page.luckyPanelView.isGameRunning());
        waitFor(() -> !page.luckyPanelView.isGameRunning() && page.tvBless.getText().toString().endsWith("1"));
        showScreen("turntable", page.getWindow().getDecorView());

        List<JsonObject> won = BackendServer.store().table("gold_dial_won");
        // The last row in gold_dial_won is taken as this draw's prize.
        JsonObject prize = won.get(won.size() - 1);
        assertEquals("10001", prize.get("user_id").getAsString());
        int stop = page.luckyPanelView.currentIndex;
        // currentIndex indexes dialList, so the id of the cell the wheel stopped on must equal the
        // drawn rule_id.
        assertEquals(prize.get("rule_id").getAsInt(), page.dialList.get(stop).getId());
        int gold = BackendServer.store().find("users", "user_id", "10001").get("gold").getAsInt();
        // For a prize with num 20, the expected gold is 500 - 10 + 20 = 510, and the screen shows
        // "510 个".
        assertEquals(500 - 10 + prize.get("num").getAsInt(), gold);
        assertEquals(gold + " 个", page.tvGoldNum.getText().toString());
    }

    /** A prize without an icon keeps its cell: each cell shows the prize of its dial index, where the wheel stops for it. */
    @Test
    public void prizeWithoutIconKeepsItsCell() throws Exception {
        // The store's JSON object is changed in place, so the page built next reads the empty icon
        // URL.
        JsonObject first = BackendServer.store().section("gold").getAsJsonObject("gold_dial").getAsJsonArray("dial_list").get(0).getAsJsonObject();
        String icon = first.get("goods_icon_url").getAsString();
        first.addProperty("goods_icon_url", "");
        try {
            loginAs("tester", "test123");
            GoldTurnTableActivity page = Robolectric.buildActivity(GoldTurnTableActivity.class).setup().get();
            waitFor(() -> page.dialList != null && page.dialList.size() == 8);
            // All 8 item views are compared by index. A prize without an icon therefore cannot
            // shift names into neighbouring cells.
            for (int i = 0; i < 8; i++) {
                assertEquals(page.dialList.get(i).getGoodsName(), page.luckyPanelView.itemViews.get(i).tvName.getText().toString());
            }
        } finally {
            first.addProperty("goods_icon_url", icon);
        }
    }
}
