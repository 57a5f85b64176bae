/*
 * Opens the trading shell the way a game's detail screen does, through startByGameDetail with a
 * bean holding only id 1001 and a title. It checks that the buy fragment lists that game's single
 * listing.
 */
package com.a3733.gamebox.ui.ixnelor.trade;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;

import org.junit.Test;
import org.robolectric.Robolectric;

/** T12: the trading shell opened from a game's detail: its buy tab lists that game's Android listings (api/ixnelor/tradeList). */
public class GameTradeMainActivityTest extends AppTestBase {

    @Test
    public void buyTabShowsListingsOfGame() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BeanGame game = new BeanGame();
        game.setId("1001");
        game.setTitle("星辰传说");
        GameTradeMainActivity.startByGameDetail(host, game);
        GameTradeMainActivity screen = Robolectric.buildActivity(GameTradeMainActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // All three conditions must hold together; checking the size alone could pass on a list
        // that does not yet belong to game 1001.
        waitFor(() -> screen.buyFragment.linearAdapter != null && "1001".equals(screen.buyFragment.gameId)
                && screen.buyFragment.linearAdapter.getItems().size() == 1);
        showScreen("game trading", screen.getWindow().getDecorView());
        assertEquals("星辰传说VIP8法师号", screen.buyFragment.linearAdapter.getItems().get(0).getTitle());
    }
}
