/*
 * Opens the crack-game list for class 2 from a running main activity, checks the unfiltered first
 * page, and then narrows that page with the "策略" chip. titles reads the pager's only page and
 * returns an empty list while its adapter is null, so waitFor can compare it with whole expected
 * lists.
 */
package com.a3733.gamebox.ui.index;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioButton;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/** H6: a class's crack-game list: "全部" and the class's category chips (api/game/cate), its games from api/game/index. */
public class BtnCrackGameListActivityTest extends AppTestBase {

    @Test
    public void allThenOneCategory() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BtnCrackGameListActivity.start(main, "2", "折扣游戏");
        BtnCrackGameListActivity list = Robolectric.buildActivity(BtnCrackGameListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> list.pagerAdapter.getCount() == 1 && titles(list).size() == 3);
        showScreen("crack games", list.getWindow().getDecorView());
        assertEquals(Arrays.asList("三国志略", "萌宠物语", "江湖侠客令"), titles(list));
        // tvSize reads "全部" before any chip is picked.
        assertEquals("全部", list.tvSize.getText().toString());

        RadioButton strategy = null;
        // The chip is found by its text rather than by its position; if no chip matches, strategy
        // stays null and the click below throws.
        for (int i = 0; i < list.rgFilter.radioGroup.getChildCount(); i++) {
            RadioButton chip = (RadioButton) list.rgFilter.radioGroup.getChildAt(i);
            if ("策略".contentEquals(chip.getText())) {
                strategy = chip;
            }
        }
        strategy.performClick();
        // After the click only one game remains on page 0.
        waitFor(() -> titles(list).equals(Arrays.asList("三国志略")));
    }

    static List<String> titles(BtnCrackGameListActivity list) {
        List<String> out = new ArrayList<>();
        BtnCrackGameListFragment page = (BtnCrackGameListFragment) list.pagerAdapter.getItem(0);
        if (page.adapter != null) {
            for (Object g : page.adapter.getItems()) {
                out.add(((BeanGame) g).getTitle());
            }
        }
        return out;
    }
}
