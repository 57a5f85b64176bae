/*
 * Drives the main screen's categories tab from its tab button through the class pages, category
 * chips and the order and size filters, asserting the game titles listed at each step. titles
 * reads the titles from a class page's adapter. click waits until a list position is bound, then
 * taps either the whole row or one view in it. Each tap reloads the games, so every step waits for
 * the expected title list instead of asserting at once.
 */
package com.a3733.gamebox.ui.lorvotra;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanClassifyIndex;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** H5: the categories tab: a page per game class, its categories and themes, then order and size filters on api/game/index. */
public class ClassifyFragmentTest extends AppTestBase {

    @Test
    public void classPageCategoryOrderAndSize() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        main.rbTab7.performClick();
        // The fragment and its pager adapter only exist after the tab tap, so the test waits on
        // both.
        waitFor(() -> main.classifyFragment != null && ((ClassifyFragment) main.classifyFragment).viewPager.getAdapter() != null);
        ClassifyFragment classify = (ClassifyFragment) main.classifyFragment;
        List<String> pages = new ArrayList<>();
        for (int i = 0; i < classify.pagerAdapter2.getCount(); i++) {
            pages.add(classify.pagerAdapter2.getPageTitle(i).toString());
        }
        assertEquals(Arrays.asList("综合", "BT游戏", "折扣游戏", "H5游戏"), pages);
        // Page 0 is a recommend fragment, a different type from the class pages after it.
        ClassifyChildRecommendFragment all = (ClassifyChildRecommendFragment) classify.pagerAdapter2.getItem(0);
        waitFor(() -> all.gameListAdapter.getItems().size() > 0);
        assertEquals("帝国征途", ((BeanGame) all.gameListAdapter.getItems().get(0)).getTitle());

        classify.viewPager.setCurrentItem(1);
        ClassifyChildFragment bt = (ClassifyChildFragment) classify.pagerAdapter2.getItem(1);
        // Six index entries plus one title mark the BT page's first load as done.
        waitFor(() -> bt.gameListAdapter != null && bt.indexAdapter.getItems().size() == 6 && titles(bt).size() == 1);
        showScreen("BT games", main.getWindow().getDecorView());
        List<String> index = new ArrayList<>();
        for (BeanClassifyIndex i : bt.indexAdapter.getItems()) {
            index.add(i.getTitle());
        }
        assertEquals(Arrays.asList("角色扮演", "动作冒险", "策略", "竞速", "仙侠", "三国"), index);
        assertEquals(Arrays.asList("星辰传说"), titles(bt));

        // Index 1 is 动作冒险 in the list asserted above; choosing it lists two games.
        click(bt.rv_index, 1, com.wxyx.gamebox.R.id.tv_title);
        waitFor(() -> titles(bt).equals(Arrays.asList("龙之谷战记", "星辰传说")));
        // a theme chip lists the class's games of that theme
        click(bt.rv_index, 4, com.wxyx.gamebox.R.id.tv_title);
        // Index 4 is 仙侠, which narrows the list to one game.
        waitFor(() -> titles(bt).equals(Arrays.asList("星辰传说")));
        // Choosing the category again restores the two-game list, and the second filter row stays
        // visible.
        click(bt.rv_index, 1, com.wxyx.gamebox.R.id.tv_title);
        waitFor(() -> titles(bt).equals(Arrays.asList("龙之谷战记", "星辰传说")));
        assertEquals(View.VISIBLE, bt.llTab2.getVisibility());

        bt.llOrder.performClick();
        // Order entry 1 reverses the pair, and the order label then reads 最新 (newest).
        click(bt.orderFilter.filterList, 1, 0);
        waitFor(() -> titles(bt).equals(Arrays.asList("星辰传说", "龙之谷战记")));
        assertEquals("最新", bt.tvOrder.getText().toString());

        bt.llSize.performClick();
        // Size entry 1 leaves only 星辰传说.
        click(bt.sizeFilter.recyclerView, 1, 0);
        waitFor(() -> titles(bt).equals(Arrays.asList("星辰传说")));
    }

    static List<String> titles(ClassifyChildFragment page) {
        List<String> out = new ArrayList<>();
        for (Object g : page.gameListAdapter.getItems()) {
            out.add(((BeanGame) g).getTitle());
        }
        return out;
    }

    /**
     * A viewId of 0 taps the row's own item view; any other id taps that view inside the row.
     */
    static void click(RecyclerView list, int position, int viewId) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (viewId == 0 ? item : item.findViewById(viewId)).performClick();
    }
}
