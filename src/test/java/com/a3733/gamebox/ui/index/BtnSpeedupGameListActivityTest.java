/*
 * Opens the speed-up game list by passing a BeanAction with code 1009 to
 * AppUtils.handleBeanAction, then checks the hot page and narrows it with the size filter. titles
 * reads the pager fragment at a position and returns an empty list while its adapter is null, so
 * waitFor can compare whole lists.
 */
package com.a3733.gamebox.ui.index;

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

import app.net.AppUtils;

/** H6: the speed-up games (action 1009): hot and newest tabs from api/game/speedUpList, narrowed by the size filter. */
public class BtnSpeedupGameListActivityTest extends AppTestBase {

    @Test
    public void hotTabThenSmallSize() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BeanAction action = new BeanAction();
        action.setActionCode(1009);
        AppUtils.handleBeanAction(main, action);
        BtnSpeedupGameListActivity list = Robolectric.buildActivity(BtnSpeedupGameListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // Waiting for the two tab children and four titles together keeps the checks from running
        // on a screen that is only partly built.
        waitFor(() -> list.rgTab.getChildCount() == 2 && titles(list, 0).size() == 4);
        showScreen("speed-up games", list.getWindow().getDecorView());
        assertEquals(Arrays.asList("龙之谷战记", "帝国征途", "星辰传说", "极速狂飙"), titles(list, 0));

        // Tapping itemSize opens the size filter, whose row 1 is waited for and tapped; that
        // leaves one game on the hot page and puts the chosen label in tvSize.
        tap(list.itemSize);
        waitFor(() -> list.sizeFilter.recyclerView.findViewHolderForAdapterPosition(1) != null);
        tap(list.sizeFilter.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        waitFor(() -> titles(list, 0).equals(Arrays.asList("星辰传说")));
        assertEquals("200M以下", list.tvSize.getText().toString());
    }

    static List<String> titles(BtnSpeedupGameListActivity list, int page) {
        List<String> out = new ArrayList<>();
        BtnSpeedupGameListFragment f = (BtnSpeedupGameListFragment) list.pagerAdapter.getItem(page);
        if (f.adapter != null) {
            for (Object g : f.adapter.getItems()) {
                out.add(((BeanGame) g).getTitle());
            }
        }
        return out;
    }
}
