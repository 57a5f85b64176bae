/*
 * Sets hide_xh_trade in the server config and opens MainActivity. Once IndexConfigStore reports
 * trading as hidden, the test switches to the gift tab and checks that its first page lists gifts
 * from three entries across games. The finally block resets the static store's flag so that later
 * tests in the same process do not see trading hidden.
 */
package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanCard;
import com.a3733.gamebox.ui.index.BtnCardListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.session.IndexConfigStore;
import backend.BackendServer;

/** D10: with trading hidden, the main screen's gift tab lists the gifts of every game (api/card/index without a gameId). */
public class MainGiftFragmentTest extends AppTestBase {

    @Test
    public void giftTabListsEveryGamesGifts() throws Exception {
        BackendServer.store().section("extra").getAsJsonObject("configs").addProperty("hide_xh_trade", 1);
        try {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
            MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            // Waiting on the store rather than on the server config ensures the app has applied
            // the flag before the tab is chosen.
            waitFor(() -> IndexConfigStore.INSTANCE.isTradeHidden());
            tap(main.rbTab6);
            waitFor(() -> main.currentFragment instanceof MainGiftFragment && main.currentFragment.isVisible());
            MainGiftFragment tab = (MainGiftFragment) main.currentFragment;
            assertEquals("全部礼包", tab.pagerAdapter.getPageTitle(0).toString());
            BtnCardListFragment gifts = (BtnCardListFragment) tab.pagerAdapter.getItem(0);
            // The adapter is null until the page is created, so both conditions are awaited; item
            // 1 is then checked for its game's title.
            waitFor(() -> gifts.adapter != null && gifts.adapter.getItems().size() == 3);
            assertEquals("龙之谷战记", ((BeanCard) gifts.adapter.getItems().get(1)).getGame().getTitle());
            showScreen("gift tab", tab.getView());
        } finally {
            // the config outlives this test in the app's static store
            IndexConfigStore.INSTANCE.hideXhTrade = 0;
        }
    }
}
