/*
 * Seeds collected items for user 10001 with the backend's setCollected, then acts on the
 * favourites fragments: games, trades on page 1 and strategies on page 3. Clicking the toolbar's
 * right title enters edit mode. The tests check deletions in both the adapters and the backend's
 * collected sets. The last test turns tabs with synthetic touch events instead of setCurrentItem.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.MyStarsRoleAdapter;
import com.a3733.gamebox.bean.BeanNews;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** A15: my favourites list the user's collected games (classId 3); edit mode, select all and delete uncollects them. */
public class MyStarsActivityTest extends AppTestBase {

    @Test
    public void listAndDeleteFavourites() throws Exception {
        loginAs("tester", "test123");
        BackendServer.store().setCollected("10001", "3", "1001", true);
        BackendServer.store().setCollected("10001", "3", "1003", true);
        MyStarsActivity stars = Robolectric.buildActivity(MyStarsActivity.class).setup().visible().get();
        MyStarsGameFragment games = stars.gameFragment;
        waitFor(() -> games.adapter.getItems().size() == 2);
        assertEquals("三国志略", games.adapter.getItems().get(0).getTitle());

        stars.toolbar.tv_right_title.performClick();
        tap(games.cbAll);
        tap(games.btnDelete);
        // The wait checks the backend: select-all followed by delete must uncollect both seeded
        // games, and edit mode stays on afterwards.
        waitFor(() -> BackendServer.store().collected("10001", "3").isEmpty());
        assertTrue(stars.isEditMode());
    }

    /** A quick second tap on a favourite trade's box unticks it again: delete then keeps the trade. */
    @Test
    public void quickSecondTapUnticksTrade() throws Exception {
        loginAs("tester", "test123");
        BackendServer.store().setCollected("10001", "5", "5001", true);
        MyStarsActivity stars = Robolectric.buildActivity(MyStarsActivity.class).setup().visible().get();
        stars.viewPager.setCurrentItem(1);
        MyStarsRoleFragment roles = stars.roleFragment;
        waitFor(() -> roles.hasItems);

        stars.toolbar.tv_right_title.performClick();
        roles.recyclerView.measure(0, 0);
        roles.recyclerView.layout(0, 0, 1080, 4000);
        MyStarsRoleAdapter.BuyViewHolder row = (MyStarsRoleAdapter.BuyViewHolder) roles.recyclerView.findViewHolderForAdapterPosition(0);
        // tap followed by a direct performClick gives two clicks in quick succession. The box must
        // end unticked, so delete finds nothing selected, shows its toast and leaves trade 5001
        // collected.
        tap(row.cbCheck);
        row.cbCheck.performClick();
        tap(roles.btnDelete);
        assertEquals("请选中要删除的角色", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().isCollected("10001", "5", "5001"));
    }

    @Test
    public void twoStrategyDeletesInFlightRemoveTheirRows() throws Exception {
        loginAs("tester", "test123");
        for (String id : new String[]{"6001", "6002", "6003"}) {
            BackendServer.store().setCollected("10001", "1", id, true);
        }
        MyStarsActivity stars = Robolectric.buildActivity(MyStarsActivity.class).setup().visible().get();
        stars.viewPager.setCurrentItem(3);
        MyStarsStrategyFragment strategies = stars.strategyFragment;
        waitFor(() -> strategies.adapter.getItems().size() == 3);
        // Row 1 must be bound before its delete button can be read, so the test waits for its view
        // holder as well as the list size.
        waitFor(() -> strategies.recyclerView.findViewHolderForAdapterPosition(1) != null);
        View first = strategies.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete);
        View second = strategies.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_delete);

        // the second row is deleted before the first answer is shown
        first.performClick();
        tap(second);
        // Of the three seeded strategies, exactly one must remain in both the backend and the
        // adapter, and it must be 6001. This shows each answer removed its own row.
        waitFor(() -> BackendServer.store().collected("10001", "1").size() == 1);
        waitFor(() -> strategies.adapter.getItems().size() == 1);
        assertEquals("6001", ((BeanNews) strategies.adapter.getItems().get(0)).getId());
    }

    /** A15: a swipe across the favourites turns to the next tab. */
    @Test
    public void swipeTurnsTab() throws Exception {
        // The pager must be laid out before its width is read, because the touch coordinates are
        // computed from that width.
        MyStarsActivity stars = Robolectric.buildActivity(MyStarsActivity.class).setup().visible().get();
        waitFor(() -> stars.viewPager.getWidth() > 0);
        float width = stars.viewPager.getWidth();
        long start = SystemClock.uptimeMillis();
        // Sends ten events over 180 ms: DOWN at step 0, MOVE for steps 1 to 8, UP at step 9. x
        // falls by 0.09 of the width per step, from 0.9 to 0.09, a leftward drag of 0.81 width
        // that must turn the pager to tab 1.
        for (int step = 0; step <= 9; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 9 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            stars.viewPager.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 20L, action, width * (0.9f - step * 0.09f), 200, 0));
        }
        assertEquals(1, stars.viewPager.getCurrentItem());
    }
}
