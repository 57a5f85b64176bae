/*
 * Checks the second shell's search and online-games screens. Each screen is built by Robolectric
 * from the intent its start call leaves on a bare caller activity, and the test then waits for the
 * lists loaded from the backend.
 */
package com.a3733.gamebox.sjw.tabfragment.childfragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.sjw.activity.action.OnlineGameSjwActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.DaoManager;
import app.util.ActivityUtils;

/** S5: the second shell's search finds the stand-in's game by title and keeps the keyword; its online-games screen lists the stand-in's rows. */
public class SearchSjwActivityTest extends AppTestBase {

    @Test
    public void searchAndOnlineGames() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The null second argument starts search with no preset keyword; the intent left on the
        // caller is handed to buildActivity.
        SearchSjwActivity.start(caller, null);
        SearchSjwActivity search = Robolectric.buildActivity(SearchSjwActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        search.searchKeyword("萌宠");
        // The game results are pager item 0; its adapter is null until the page's view exists,
        // hence the null check in the wait.
        SearchSjwResultFragment games = (SearchSjwResultFragment) search.pagerAdapter.getItem(0);
        waitFor(() -> games.gameAdapter != null && !games.gameAdapter.getItems().isEmpty());
        assertEquals("萌宠物语", ((BeanGame) games.gameAdapter.getItems().get(0)).getTitle());
        // History is matched by key with anyMatch rather than by position, so rows saved earlier
        // do not break the check.
        assertTrue(DaoManager.INSTANCE.daoSession.getLBeanSearchHistoryDao().loadAll().stream().anyMatch(h -> "萌宠".equals(h.getSearchKey())));

        ActivityUtils.startActivity(caller, OnlineGameSjwActivity.class); // IndexSjwAdapter's action code 1013
        OnlineGameSjwActivity online = Robolectric.buildActivity(OnlineGameSjwActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().visible().get();
        // The test only needs the online list to be non-empty; no row content is asserted.
        waitFor(() -> !online.commonAdapter.getItems().isEmpty());
    }
}
