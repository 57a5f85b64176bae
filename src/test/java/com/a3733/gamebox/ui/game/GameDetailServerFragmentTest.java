package com.a3733.gamebox.ui.game;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.google.gson.JsonObject;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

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

    /** The server table opened from a game's page loads its next page after the first 20 servers. */
    @Test
    public void serverTableLoadsNextPage() throws Exception {
        for (int i = 0; i < 21; i++) {
            JsonObject server = new JsonObject();
            server.addProperty("id", String.valueOf(9900 + i));
            server.addProperty("game_id", "9900");
            server.addProperty("title", "双线" + i + "服");
            server.addProperty("newstime", 1765900000 + i);
            server.addProperty("state", "双线" + i + "服");
            BackendServer.store().table("servers").add(server);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameServerListActivity.class)
                .putExtra(GameServerListActivity.EXTRA_GAME_ID, "9900");
        GameServerListActivity table = Robolectric.buildActivity(GameServerListActivity.class, intent).setup().get();
        waitFor(() -> table.scrollPosition == 2); // page 1 is asked in onCreate and again in onPostCreate
        table.onLoadMore();
        waitFor(() -> table.scrollPosition == 3);
        assertEquals(21, table.adapter.getItems().size());
    }
}
