/*
 * Signs in, sets a reminder on the first server of the schedule's second page, then mounts a
 * reminders list fragment on the same activity. It checks that the list holds exactly one server
 * whose title matches the reminded one. The list is filled from api/server/myList, which keeps
 * only the schedule entries whose status is 1.
 */
package com.a3733.gamebox.ui.user;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.MainServerActivity;
import com.a3733.gamebox.ui.index.ServerListFragment;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** A17: a reminder set on a coming server in the schedule shows in my reminders (api/server/myList). */
public class RemindListFragmentTest extends AppTestBase {

    @Test
    public void reminderListed() throws Exception {
        loginAs("tester", "test123");
        MainServerActivity servers = Robolectric.buildActivity(MainServerActivity.class).setup().visible().get();
        servers.viewPager.setCurrentItem(1);
        ServerListFragment coming = (ServerListFragment) servers.pagerAdapter.getItem(1);
        waitFor(() -> coming.adapter != null && coming.adapter.getItems().size() == 4);
        // Rows get views only after layout, so waiting for position 0 keeps findViewByPosition on
        // the next line from returning null.
        waitFor(() -> coming.recyclerView.getLayoutManager().findViewByPosition(0) != null);
        View first = coming.recyclerView.getLayoutManager().findViewByPosition(0);
        tap(first.findViewById(R.id.btnRemindMe));
        // The toast is the test's sign that the remind request finished; opening the list before
        // it could show no reminder.
        waitFor(() -> "已添加提醒".equals(ShadowToast.getTextOfLatestToast()));

        RemindListFragment mine = new RemindListFragment();
        servers.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // A size of exactly one means the tap added one reminder and nothing else is listed.
        waitFor(() -> mine.adapter != null && mine.adapter.getItems().size() == 1);
        assertEquals(((BeanServer) coming.adapter.getItems().get(0)).getTitle(),
                ((BeanServer) mine.adapter.getItems().get(0)).getTitle());
    }
}
