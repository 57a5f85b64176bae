package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;
import com.a3733.gamebox.ui.lorvotra.MainHomeRecommendFragment;
import com.a3733.gamebox.ui.lorvotra.MainHomeTabFragment;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H7: a home section's "more" opens all of that section's games (api/game/getGameSp). */
public class BtnGameMoreListActivityTest extends AppTestBase {

    @Test
    public void sectionMoreListsAllItsGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainHomeTabFragment home = (MainHomeTabFragment) main.homeFragment;
        waitFor(() -> home.pagerAdapter != null);
        MainHomeRecommendFragment feed = (MainHomeRecommendFragment) home.pagerAdapter.getItem(0);
        waitFor(() -> feed.homeAdapter != null && feed.homeAdapter.getItemCount() > 3);
        // the second section, "新游速递", shows 4 of the newest games
        feed.recyclerView.scrollToPosition(2);
        waitFor(() -> feed.recyclerView.findViewHolderForAdapterPosition(2) != null);
        feed.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.llMore).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(BtnGameMoreListActivity.class.getName(), intent.getComponent().getClassName());

        BtnGameMoreListActivity more = Robolectric.buildActivity(BtnGameMoreListActivity.class, intent).setup().get();
        assertEquals("新游速递", more.getSupportActionBar().getTitle().toString());
        BtnGameMoreListFragment list = (BtnGameMoreListFragment) more.pagerAdapter.getItem(0);
        waitFor(() -> list.adapter != null && list.adapter.getItems().size() == 10);
        showScreen("more", more.getWindow().getDecorView());
        assertEquals("弹弹球大师", ((BeanGame) list.adapter.getItems().get(0)).getTitle());
        assertEquals("帝国征途", ((BeanGame) list.adapter.getItems().get(9)).getTitle());
    }
}
