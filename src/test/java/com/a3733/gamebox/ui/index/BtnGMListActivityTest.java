/*
 * Starts the GM list through ActivityUtils from a running main activity, checks that it has two
 * tabs, and waits for the first tab's fragment to hold exactly one game.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.util.ActivityUtils;

/** H6: the GM list (opened as a GM game's tag opens it): two tabs, each the GM class's games from api/game/index. */
public class BtnGMListActivityTest extends AppTestBase {

    @Test
    public void gmClassGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ActivityUtils.startActivity(main, BtnGMListActivity.class);
        BtnGMListActivity gm = Robolectric.buildActivity(BtnGMListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals(2, gm.tabLayout.getTabCount());
        GMListFragment page = (GMListFragment) gm.pagerAdapter.getItem(0);
        // gameAdapter is null until the fragment sets it up, so the null check has to come before
        // its items are read.
        waitFor(() -> page.gameAdapter != null && page.gameAdapter.getItems().size() == 1);
        showScreen("GM games", gm.getWindow().getDecorView());
        assertEquals("神域GM版", ((BeanGame) page.gameAdapter.getItems().get(0)).getTitle());
    }
}
