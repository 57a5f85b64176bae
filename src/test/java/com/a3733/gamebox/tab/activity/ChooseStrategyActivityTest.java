/*
 * Covers the game-guide picker and its add screen, both of which list the same six games. Three
 * picks keep the follow button disabled, and a fourth enables it and saves four entries to
 * SettingsStore. AddStrategyActivity then lists the saved entries first, and a fifth pick is
 * appended. clickItem is shared with other test classes.
 */
package com.a3733.gamebox.tab.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanStrategy;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import app.session.SettingsStore;

/** C1: the first pick needs 4 of the stand-in's 6 main games; adding lists the saved ones first, then the rest. */
public class ChooseStrategyActivityTest extends AppTestBase {

    @Test
    public void picksFourThenAddsOne() throws Exception {
        ChooseStrategyActivity choose = Robolectric.buildActivity(ChooseStrategyActivity.class).setup().visible().get();
        waitFor(() -> choose.strategyAdapter.getItems().size() == 6);
        for (int i = 0; i < 3; i++) {
            clickItem(choose.recyclerView, i);
        }
        // With three picks the button stays disabled, and its text asks for at least four.
        assertFalse(choose.tvFollow.isEnabled());
        assertEquals("至少关注4个游戏攻略", choose.tvFollow.getText().toString());
        clickItem(choose.recyclerView, 3);
        assertTrue(choose.tvFollow.isEnabled());
        // Keeps the follow tap 600 ms clear of the last pick.
        Thread.sleep(600);
        choose.tvFollow.performClick();
        assertTrue(choose.isFinishing());
        assertEquals(4, SettingsStore.INSTANCE.getStrategyList().size());

        AddStrategyActivity add = Robolectric.buildActivity(AddStrategyActivity.class).setup().visible().get();
        waitFor(() -> add.strategyAdapter.getItems().size() == 6);
        List<BeanStrategy> items = add.strategyAdapter.getItems();
        // The saved four fill positions 0 to 3, so 1004 is the last saved one and 1008 the first
        // of the rest.
        assertEquals("1004", items.get(3).getId());
        assertEquals("1008", items.get(4).getId());
        clickItem(add.recyclerView, 4);
        Thread.sleep(600);
        assertEquals("关注", add.tvFollow.getText().toString());
        add.tvFollow.performClick();
        List<BeanStrategy> saved = SettingsStore.INSTANCE.getStrategyList();
        assertEquals(5, saved.size());
        // The new pick is appended after the four saved earlier, at index 4.
        assertEquals("江湖侠客令", saved.get(4).getTitle());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not yet bound, so the wait
     * comes before the click; other test classes use this helper through a static import.
     */
    public static void clickItem(RecyclerView list, int position) throws Exception {
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
