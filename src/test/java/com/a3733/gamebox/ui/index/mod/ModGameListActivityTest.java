/*
 * Opens the mod games screen through its start helper and checks its two tabs, hot and newest,
 * loaded from the backend. The action's text becomes the action bar title, and the size selector
 * starts on its first choice. Clicking the second radio button switches to the newest tab, which
 * lists the same three games in another order. titles() reads a tab's games so the waits can poll
 * them.
 */
package com.a3733.gamebox.ui.index.mod;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanAction;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H6: the mod games: hot and newest tabs from api/game/modGameList, the first size preselected. */
public class ModGameListActivityTest extends AppTestBase {

    @Test
    public void hotAndNewestModGames() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanAction action = new BeanAction();
        // Leaves the extra id empty and sets text1, which becomes the screen's title, as the next
        // assertion checks.
        action.setExtraId("");
        action.setText1("MOD游戏");
        ModGameListActivity.start(main, action);
        ModGameListActivity mod = Robolectric.buildActivity(ModGameListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("MOD游戏", mod.getSupportActionBar().getTitle().toString());
        // Waits until both tabs exist and the first has its three games, since pages and lists
        // load asynchronously.
        waitFor(() -> mod.pagerAdapter.getCount() == 2 && titles(mod, 0).size() == 3);
        showScreen("mod games", mod.getWindow().getDecorView());
        // The size selector shows its first choice before any user input.
        assertEquals("全部", mod.tvSize.getText().toString());
        assertEquals(Arrays.asList("消消乐园", "弹弹球大师", "萌宠物语"), titles(mod, 0));
        // Child 1 of the radio group selects the newest tab, whose list is waited for in its own
        // order.
        mod.radioGroup.getChildAt(1).performClick();
        waitFor(() -> titles(mod, 1).equals(Arrays.asList("弹弹球大师", "萌宠物语", "消消乐园")));
    }

    /**
     * Returns one tab's game titles in adapter order, or an empty list while that tab's adapter is
     * still null, so waitFor can poll it safely before loading ends.
     */
    static List<String> titles(ModGameListActivity mod, int page) {
        List<String> out = new ArrayList<>();
        ModGameListFragment f = (ModGameListFragment) mod.pagerAdapter.getItem(page);
        if (f.adapter != null) {
            for (Object g : f.adapter.getItems()) {
                out.add(((BeanGame) g).getTitle());
            }
        }
        return out;
    }
}
