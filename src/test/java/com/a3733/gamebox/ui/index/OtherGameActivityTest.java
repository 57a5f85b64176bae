/*
 * Builds the second shell's online games screen and checks that its first tab loads the 4 games
 * from the backend, with the most downloaded one first.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;

import org.junit.Test;
import org.robolectric.Robolectric;

/** S5: the second shell's "畅销网游" screen lists the online games from api/game/tpList, most downloaded first. */
public class OtherGameActivityTest extends AppTestBase {

    @Test
    public void hotOnlineGames() throws Exception {
        OtherGameActivity games = Robolectric.buildActivity(OtherGameActivity.class).setup().visible().get();
        // getItem(0) is the hot tab; its adapter may still be null before the tab loads, hence the
        // null check in the wait.
        TabUcGameFragment hot = (TabUcGameFragment) games.pagerAdapter.getItem(0);
        waitFor(() -> hot.adapter != null && hot.adapter.getItems().size() == 4);
        assertEquals("龙之谷战记", ((BeanGame) hot.adapter.getItems().get(0)).getTitle());
        showScreen("online games", games.getWindow().getDecorView());
    }
}
