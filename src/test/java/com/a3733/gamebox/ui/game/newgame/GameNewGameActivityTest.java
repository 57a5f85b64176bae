/*
 * Checks the new-games screen, which is reached by pushing the "tab_new_game" string into the
 * app's EventBus while a main activity is set up. The first test reads the newest list from pager
 * page 0. The second switches to page 1, changes the backend's subscribe set and refreshes, to see
 * the reservation flag follow the store. In both tests the intent recorded by MainActivity is the
 * only way to reach the new screen.
 */
package com.a3733.gamebox.ui.game.newgame;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.base.ui.EventBus;
import backend.BackendServer;

/** H8: the main screen's "tab_new_game" event opens the new games; the first tab lists api/game/newGameListV2, newest first; the second the coming games. */
public class GameNewGameActivityTest extends AppTestBase {

    @Test
    public void newestGamesFirst() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The event is pushed straight into the bus instead of coming from a tap, and the start it
        // causes is then read from MainActivity's shadow.
        EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameNewGameActivity.class.getName(), intent.getComponent().getClassName());
        GameNewGameActivity newGames = Robolectric.buildActivity(GameNewGameActivity.class, intent).setup().get();
        assertEquals("新游预约", newGames.pagerAdapter.getPageTitle(1).toString());
        GameNewGameFragment first = (GameNewGameFragment) newGames.pagerAdapter.getItem(0);
        // Ten games are expected, and the first and last titles checked below pin the newest-first
        // order.
        waitFor(() -> first.games.size() == 10);
        showScreen("new games", newGames.getWindow().getDecorView());
        assertEquals("弹弹球大师", first.games.get(0).getTitle());
        assertEquals("帝国征途", first.games.get(9).getTitle());
    }

    /** H8: the "新游预约" tab lists the coming games (api/game/subscribeGames) with the user's reservation. */
    @Test
    public void comingGamesWithReservation() throws Exception {
        loginAs("tester", "test123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        EventBus.SingletonHolder.INSTANCE.bus.accept("tab_new_game");
        GameNewGameActivity newGames = Robolectric.buildActivity(GameNewGameActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        newGames.viewPager.setCurrentItem(1);
        GameNewGameFragment coming = (GameNewGameFragment) newGames.pagerAdapter.getItem(1);
        waitFor(() -> coming.games.size() == 1);
        assertEquals("帝国征途", coming.games.get(0).getTitle());
        assertEquals(0, coming.games.get(0).getSubscribed());
        // Putting "1010" into user 10001's subscribe set directly in the store and then refreshing
        // shows that the flag is read again on each load rather than kept by the screen.
        BackendServer.store().putInSet("subscribe", "10001", "1010", true);
        coming.onRefresh();
        waitFor(() -> coming.games.size() == 1 && coming.games.get(0).getSubscribed() == 1);
    }
}
