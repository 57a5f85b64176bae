package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** D2: the servers tab lists the game's servers (by name) from the stand-in, and a reminder is set on a coming one. */
public class GameDetailServerFragmentTest extends AppTestBase {

    @Test
    public void listsServersAndSetsReminder() throws Exception {
        loginAs("tester", "test123");
        GameDetailActivity detail = GameDetailActivityTest.open("1001");
        detail.viewPager.setCurrentItem(2);
        GameDetailServerFragment servers = (GameDetailServerFragment) detail.pagerAdapter.getItem(2);
        waitFor(() -> servers.adapter != null && servers.adapter.getItemCount() >= 3);

        // soonest first: 双线1服 has opened, 双线2服 is coming
        waitFor(() -> servers.recyclerView.getLayoutManager().findViewByPosition(1) != null);
        View coming = servers.recyclerView.getLayoutManager().findViewByPosition(1);
        assertEquals("双线2服", ((TextView) coming.findViewById(R.id.tvServer)).getText().toString());
        tap(coming.findViewById(R.id.btnRemindMe));
        waitFor(() -> "已添加提醒".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("取消", ((TextView) coming.findViewById(R.id.tvRemindMe)).getText().toString());
    }
}
