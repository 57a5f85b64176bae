/*
 * Walks the guide hub in the tab shell. Two followed games and a single gl tab in style 2 are set
 * directly in SettingsStore and IndexConfigStore before MainTabActivity starts, so the strategy
 * fragment lists those two games. Tapping the first game opens StrategyGameActivity. A tag in its
 * first section opens MoreStrategyActivity, where a second tag changes the list, and an article
 * there opens StrategyDetailCpsActivity. Each screen is built from the intent its predecessor
 * started.
 */
package com.a3733.gamebox.tab.activity;

import static com.a3733.gamebox.tab.activity.ChooseStrategyActivityTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanIntroduceList;
import com.a3733.gamebox.bean.BeanStrategy;
import com.a3733.gamebox.bean.BeanStyleData;
import com.a3733.gamebox.bean.BeanTabData;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.tab.fragment.strategy.StrategyFragment;
import com.a3733.gamebox.widget.StrategyDetailHeaderView;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collections;

import app.session.IndexConfigStore;
import app.session.SettingsStore;

/** C2: a followed game's hub shows the stand-in's sections; a tag lists its articles; an article opens and counts a read. */
public class StrategyGameActivityTest extends AppTestBase {

    @Test
    public void hubTagFilterAndArticle() throws Exception {
        BeanStrategy followed = new BeanStrategy();
        followed.setId("1001");
        BeanStrategy other = new BeanStrategy();
        other.setId("1002");
        // Only the ids are set here; the game title checked on the hub comes from the data the hub
        // loads.
        SettingsStore.INSTANCE.saveStrategyList(Arrays.asList(followed, other));
        SettingsStore.INSTANCE.prefs.edit().putBoolean("is_selected_strategy", true).apply();
        BeanTabData tab = new BeanTabData();
        tab.setName("gl");
        tab.setStyle(2);
        BeanStyleData style = new BeanStyleData();
        style.setTab(Collections.singletonList(tab));
        // Assigned directly instead of going through Splash, so the shell reads this one-tab style
        // at setup.
        IndexConfigStore.INSTANCE.styleData = style;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().visible().get();
        StrategyFragment mine = main.strategyFragment;
        // One row for each saved game.
        waitFor(() -> mine.adapter.getItems().size() == 2);
        clickItem(mine.recyclerView, 0);
        StrategyGameActivity hub = Robolectric.buildActivity(StrategyGameActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().visible().get();
        // The hub loads three sections; the first article of the third section is the mage build
        // guide.
        waitFor(() -> hub.introAdapter.getItems().size() == 3);
        assertEquals("星辰传说", hub.mGameInfoHeaderView.titleView.getText().toString());
        assertEquals("星辰传说法师加点推荐", ((BeanIntroduceList) hub.introAdapter.getItems().get(2)).getList().get(0).getTitle());

        // the tag "职业攻略" in the first section opens the article list for that tag
        waitFor(() -> hub.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // The tags form a nested RecyclerView with id rv inside the hub's first row.
        RecyclerView tags = hub.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv);
        clickItem(tags, 1);
        Intent more = shadowOf(hub).getNextStartedActivity();
        // Tag position 1 sends its id, 72, as the tag extra of the next screen.
        assertEquals("72", more.getStringExtra(MoreStrategyActivity.EXTRA_TAG_ID));
        MoreStrategyActivity list = Robolectric.buildActivity(MoreStrategyActivity.class, more).setup().visible().get();
        // Tag 72 has one article, the same one the hub's third section shows.
        waitFor(() -> list.articleAdapter.getItems().size() == 1);
        assertEquals("星辰传说法师加点推荐", list.articleAdapter.getItems().get(0).getTitle());

        clickItem(list.tagView.recyclerView, 0);
        // A tap on the first tag of the list's own tag view reloads it with two articles.
        waitFor(() -> list.articleAdapter.getItems().size() == 2);
        assertEquals("星辰传说开局资源分配", list.articleAdapter.getItems().get(0).getTitle());

        clickItem(list.recyclerView, 0);
        StrategyDetailCpsActivity article = Robolectric.buildActivity(StrategyDetailCpsActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().visible().get();
        // The article adapter holds four items; position 0 is the header view.
        waitFor(() -> article.adapter.getItems().size() == 4);
        waitFor(() -> article.recyclerView.findViewHolderForAdapterPosition(0) != null);
        StrategyDetailHeaderView header = (StrategyDetailHeaderView) article.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("星辰传说开局资源分配", header.tvTitle.getText().toString());
        // The info line is the date, four spaces, then the read label and count.
        assertEquals("2025-12-07    阅读 151", header.tvInfo.getText().toString());
    }
}
