/*
 * Opens the ranking screen from a running main activity and checks that its two pages and their
 * titles follow the ranking tabs held by IndexConfigStore. It then reads the top game on each
 * page. The helper returns null until a page's adapter exists and holds items, so waitFor can poll
 * it without failing on a page that has not loaded.
 */
package com.a3733.gamebox.ui.game.rank;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.index.RankListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.IndexConfigStore;

/** H4: the ranking screen's tabs come from the server's ranking_tab config; each tab lists api/game/ranking. */
public class GameRankMainActivityTest extends AppTestBase {

    @Test
    public void tabsFromConfigAndTheirRankings() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waiting for the first tab's title makes sure the tabs exist before the ranking screen is
        // started and reads them.
        waitFor(() -> "热门榜".equals(IndexConfigStore.INSTANCE.getRankingTabs().get(0).getTitle()));
        GameRankMainActivity.start(main, null);
        Intent intent = shadowOf(main).getNextStartedActivity();
        GameRankMainActivity rank = Robolectric.buildActivity(GameRankMainActivity.class, intent).setup().get();
        assertEquals(2, rank.pagerAdapter.getCount());
        assertEquals("新游榜", rank.pagerAdapter.getPageTitle(1).toString());
        waitFor(() -> first(rank, 0) != null);
        showScreen("rankings", rank.getWindow().getDecorView());
        assertEquals("消消乐园", first(rank, 0));
        // Page 1 is made current before its top title is polled.
        rank.viewPager.setCurrentItem(1);
        waitFor(() -> first(rank, 1) != null);
        assertEquals("弹弹球大师", first(rank, 1));
    }

    static String first(GameRankMainActivity rank, int page) {
        RankListFragment list = (RankListFragment) rank.pagerAdapter.getItem(page);
        // A null adapter and an empty list are treated alike, so the caller sees one "not loaded
        // yet" value.
        if (list.rankAdapter == null || list.rankAdapter.getItems().isEmpty()) {
            return null;
        }
        return ((BeanGame) list.rankAdapter.getItems().get(0)).getTitle();
    }
}
