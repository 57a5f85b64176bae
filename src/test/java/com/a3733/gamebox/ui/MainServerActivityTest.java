package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.ServerListAdapter;
import com.a3733.gamebox.bean.BeanServer;
import com.a3733.gamebox.ui.index.ServerListFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.SettingsStore;

/** S5: the server-opening schedule shell, opened by Splash's activity link; its tabs list api/server/index by type, each row with how far its opening time is from now. */
public class MainServerActivityTest extends AppTestBase {

    @Test
    public void comingAndOpenedServers() throws Exception {
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("x://open?activity=" + MainServerActivity.class.getName()));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
        waitFor(splash::isFinishing);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainServerActivity.class.getName(), intent.getComponent().getClassName());

        MainServerActivity servers = Robolectric.buildActivity(MainServerActivity.class, intent).setup().get();
        assertEquals(3, servers.tabLayout.getTabCount());
        // nothing opens today: the tab's empty text is the stand-in's message for an empty page
        ServerListFragment today = (ServerListFragment) servers.pagerAdapter.getItem(0);
        waitFor(() -> today.recyclerView != null && today.recyclerView.emptyLayout.getChildAt(0).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) today.recyclerView.emptyLayout.getChildAt(0)).getText().toString());
        servers.viewPager.setCurrentItem(1);
        ServerListFragment coming = (ServerListFragment) servers.pagerAdapter.getItem(1);
        waitFor(() -> coming.adapter != null && coming.adapter.getItems().size() == 4);
        showScreen("coming servers", servers.getWindow().getDecorView());
        assertEquals("双线2服", ((BeanServer) coming.adapter.getItems().get(0)).getTitle());
        // a row tells how far its opening time is from now: a coming one later, an opened one ago
        assertTrue(timeInfo(coming).endsWith("后)"));
        servers.viewPager.setCurrentItem(2);
        ServerListFragment opened = (ServerListFragment) servers.pagerAdapter.getItem(2);
        waitFor(() -> opened.adapter != null && opened.adapter.getItems().size() == 1);
        assertEquals("双线1服", ((BeanServer) opened.adapter.getItems().get(0)).getTitle());
        assertTrue(timeInfo(opened).endsWith("前)"));
    }

    private static String timeInfo(ServerListFragment list) throws Exception {
        waitFor(() -> list.recyclerView.findViewHolderForAdapterPosition(0) != null);
        return ((ServerListAdapter.ViewHolder) list.recyclerView.findViewHolderForAdapterPosition(0)).tvInfo2.getText().toString();
    }
}
