/*
 * Opens the online games page through action code 1013 from MainActivity and checks the row order
 * the adapter builds from the backend's online list. There are 9 rows in all. The banner game is
 * at row 0 and the first newest game, with its section header, at row 1. A three-game discount
 * grid sits at row 4, and the first game of the full list at row 6.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanCommon;
import com.a3733.gamebox.ui.MainActivity;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.net.AppUtils;

/** H6: the online games page (action 1013) from api/index/onlineList: banner, newest rows, discount grid, then every game. */
public class OnlineGameActivityTest extends AppTestBase {

    @Test
    public void sectionsOfTheOnlineGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(1013);
        // handleBeanAction starts the page from MainActivity, and its started intent then builds
        // the page.
        AppUtils.handleBeanAction(main, action);
        OnlineGameActivity online = Robolectric.buildActivity(OnlineGameActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Polls for all 9 rows, since the sections arrive from an asynchronous load.
        waitFor(() -> online.adapter.getItems().size() == 9);
        showScreen("online games", online.getWindow().getDecorView());
        List<?> rows = online.adapter.getItems();
        assertEquals("龙之谷战记", ((BeanCommon) rows.get(0)).getGame().getTitle());
        BeanCommon newest = (BeanCommon) rows.get(1);
        assertEquals("极速狂飙", newest.getGame().getTitle());
        // The section header is carried on the first game of its section, not on a row of its own.
        assertEquals("新游上线", newest.getGame().getHeaderTitle());
        // Row 4 holds a list of games rather than a single game.
        assertEquals(3, ((BeanCommon) rows.get(4)).getGameList().size());
        assertEquals("帝国征途", ((BeanCommon) rows.get(6)).getGame().getTitle());
    }
}
