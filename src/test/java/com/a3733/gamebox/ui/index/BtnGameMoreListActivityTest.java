/*
 * Reaches two screens from the home recommend feed, which MainHomeRecommendFragmentTest.homeFeed
 * takes from a running main activity: a section's "more" list and a collection page. Both tests
 * scroll the feed's RecyclerView to a fixed adapter position and wait until a view holder is bound
 * there. They then tap a child view and build the next activity from the intent that MainActivity
 * recorded. Positions 2 and 4 depend on the order of sections in the feed, so a change in that
 * order changes what these tests reach.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.homepage.MainHomeAdapter;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.collect.GameCollectMainActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragmentTest;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H7: a home section's "more" opens all of that section's games (api/game/getGameSp); its collection card opens the collection. */
public class BtnGameMoreListActivityTest extends AppTestBase {

    @Test
    public void sectionMoreListsAllItsGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeRecommendFragment feed = MainHomeRecommendFragmentTest.homeFeed(main);
        // At least four feed items are awaited before position 2 is scrolled to.
        waitFor(() -> feed.homeAdapter != null && feed.homeAdapter.getItemCount() > 3);
        // the second section, "新游速递", shows 4 of the newest games
        feed.recyclerView.scrollToPosition(2);
        // Scrolling only requests a layout, and the holder exists only after a pass binds that
        // row, hence the wait.
        waitFor(() -> feed.recyclerView.findViewHolderForAdapterPosition(2) != null);
        feed.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llMore).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BtnGameMoreListActivity.class.getName(), intent.getComponent().getClassName());

        BtnGameMoreListActivity more = Robolectric.buildActivity(BtnGameMoreListActivity.class, intent).setup().get();
        // The action bar title carries the section's name that came through the intent.
        assertEquals("新游速递", more.getSupportActionBar().getTitle().toString());
        BtnGameMoreListFragment list = (BtnGameMoreListFragment) more.pagerAdapter.getItem(0);
        // The adapter is null until the fragment creates it, so it is checked before its size.
        waitFor(() -> list.adapter != null && list.adapter.getItems().size() == 10);
        showScreen("more", more.getWindow().getDecorView());
        assertEquals("弹弹球大师", ((BeanGame) list.adapter.getItems().get(0)).getTitle());
        assertEquals("帝国征途", ((BeanGame) list.adapter.getItems().get(9)).getTitle());
    }

    /** H7: the home feed's collection card opens the collection with its games (api/collect/gameCollect). */
    @Test
    public void collectionCardOpensItsGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeRecommendFragment feed = MainHomeRecommendFragmentTest.homeFeed(main);
        waitFor(() -> feed.homeAdapter != null && feed.homeAdapter.getItemCount() > 4);
        feed.recyclerView.scrollToPosition(4);
        waitFor(() -> feed.recyclerView.findViewHolderForAdapterPosition(4) != null);
        // Position 4 has to be bound as a GameListHolder, and the cast fails if another card type
        // sits there.
        MainHomeAdapter.GameListHolder card = (MainHomeAdapter.GameListHolder) feed.recyclerView.findViewHolderForAdapterPosition(4);
        assertEquals("仙侠合集", card.tvGameTitle.getText().toString());
        tap(card.llCollectLayout);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(GameCollectMainActivity.class.getName(), intent.getComponent().getClassName());

        GameCollectMainActivity collect = Robolectric.buildActivity(GameCollectMainActivity.class, intent).setup().get();
        assertEquals("精选仙侠题材游戏", collect.tvDesc.getText().toString());
        // Three games are expected, and the first one is checked to pin the order.
        waitFor(() -> collect.adapter.getItems().size() == 3);
        assertEquals("星辰传说", ((BeanGame) collect.adapter.getItems().get(0)).getTitle());
    }
}
