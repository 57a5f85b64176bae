/*
 * Covers the class game list opened through BtnBtGameListActivity.start: the hot page with its
 * category chips, the newest page, and the gold earned by browsing when the screen is opened from
 * the task page. The page helper casts the pager's fragment at a position. titles turns that
 * fragment's adapter items into a list of titles, and the list stays empty while the adapter is
 * null, so waitFor conditions can compare whole lists. Ordered lists are compared, so each check
 * covers both the filter result and the sort order of the page.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import backend.BackendServer;
import backend.Store;

/** H6: a class's game list: category chips from api/game/cate, hot and newest pages from api/game/index. */
public class BtnBtGameListActivityTest extends AppTestBase {

    @Test
    public void categoryChipAndNewestTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BtnBtGameListActivity.start(main, "1", "BT游戏");
        Intent intent = shadowOf(main).getNextStartedActivity();
        BtnBtGameListActivity list = Robolectric.buildActivity(BtnBtGameListActivity.class, intent).setup().get();
        // Waiting for both conditions at once avoids reading page 0 before the pager holds both
        // pages.
        waitFor(() -> list.pagerAdapter.getCount() == 2 && titles(page(list, 0)).size() == 4);
        showScreen("BT games", list.getWindow().getDecorView());
        assertEquals(Arrays.asList("龙之谷战记", "帝国征途", "星辰传说", "极速狂飙"), titles(page(list, 0)));
        List<String> chips = new ArrayList<>();
        // The chips are collected in radio-group order, so the assertion below also checks their
        // order.
        for (int i = 0; i < list.rgFilter.radioGroup.getChildCount(); i++) {
            chips.add(((RadioButton) list.rgFilter.radioGroup.getChildAt(i)).getText().toString());
        }
        assertEquals(Arrays.asList("角色扮演", "动作冒险", "策略", "竞速", "仙侠", "三国"), chips);

        ((RadioButton) list.rgFilter.radioGroup.getChildAt(1)).performClick();
        waitFor(() -> titles(page(list, 0)).equals(Arrays.asList("龙之谷战记", "星辰传说")));
        // list.radioGroup is the page switch, separate from rgFilter's chips; its index 1 shows
        // the newest page, where the same two games come in reverse order.
        list.radioGroup.getChildAt(1).performClick();
        waitFor(() -> titles(page(list, 1)).equals(Arrays.asList("星辰传说", "龙之谷战记")));
    }

    /** H6: opened from the task page (全部游戏), 30 s of browsing earn the stand-in's gold, which drops on screen. */
    @Test
    public void browsingEarnsGold() throws Exception {
        loginAs("tester", "test123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An empty class id and title with true as the last argument open the screen as if from
        // the task page, which starts the browsing countdown.
        BtnBtGameListActivity.start(main, "", "", true);
        BtnBtGameListActivity list = Robolectric.buildActivity(BtnBtGameListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> list.countingDown);
        // Robolectric's main looper is advanced by 30 seconds of virtual time at once, so the
        // countdown ends with no real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        waitFor(() -> list.ivGoldIcon.getVisibility() == View.VISIBLE);
        // User 10001 is expected to go from 500 gold to 520, with 20 coming from this reward.
        assertEquals(500 + 20, (int) Store.num(BackendServer.store().find("users", "user_id", "10001"), "gold"));
    }

    static BtnBtGameListFragment page(BtnBtGameListActivity list, int i) {
        return (BtnBtGameListFragment) list.pagerAdapter.getItem(i);
    }

    static List<String> titles(BtnBtGameListFragment page) {
        List<String> out = new ArrayList<>();
        if (page.adapter != null) {
            for (Object g : page.adapter.getItems()) {
                out.add(((BeanGame) g).getTitle());
            }
        }
        return out;
    }
}
