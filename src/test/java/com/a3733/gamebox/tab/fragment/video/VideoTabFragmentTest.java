/*
 * Opens the video tab through the full start path. The server config is first changed to a style
 * with news, video and mine tabs. SplashActivity is then allowed to finish, MainTabActivity is
 * built from the intent it started, and the second tab is selected. Both tests share openVideoTab,
 * which returns the first pager page once its adapter holds three videos. One test checks the
 * fields of the first row; the other lays out the list and checks that only the row's report
 * label, not the row itself, raises the report toast.
 */
package com.a3733.gamebox.tab.fragment.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.adapter.VideoTabAdapter;
import com.a3733.gamebox.bean.JBeanVideo;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.session.SettingsStore;
import backend.BackendServer;

/** D13: with a video tab in the server's style_data, the tab lists the stand-in's videos, newest first. */
public class VideoTabFragmentTest extends AppTestBase {

    /** Starts the app with a video tab in the server's style_data and opens it: its list once the three videos show. */
    private static VideoFragment openVideoTab() throws Exception {
        // The config is edited before SplashActivity is built, so that the start path reads these
        // values.
        JsonObject configs = BackendServer.store().section("extra").getAsJsonObject("configs");
        configs.addProperty("flavor", 2);
        // style_data is a JSON string nested inside the JSON config; the second entry in its tab
        // array is the video tab clicked below.
        configs.addProperty("style_data", "{\"color\":1,\"tab\":[{\"name\":\"news\"},{\"name\":\"video\"},{\"name\":\"mine\"}]}");
        // With this flag false, the splash does not wait on the privacy dialog, as the other
        // start-path tests also arrange.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        // Child 1 of rgTab matches entry 1 of the tab array above, the video tab.
        main.rgTab.getChildAt(1).performClick();
        // Both the fragment type and its visibility are awaited, because the switch completes
        // after the click returns.
        waitFor(() -> main.currentFragment instanceof VideoTabFragment && main.currentFragment.isVisible());
        VideoFragment videos = (VideoFragment) ((VideoTabFragment) main.currentFragment).pagerAdapter.getItem(0);
        // Three videos are awaited before returning, so each caller can read rows without waiting
        // again.
        waitFor(() -> videos.videoTabAdapter != null && videos.videoTabAdapter.getItems().size() == 3);
        return videos;
    }

    @Test
    public void videoTabListsVideos() throws Exception {
        VideoFragment videos = openVideoTab();
        showScreen("video tab", videos.getActivity().getWindow().getDecorView());
        JBeanVideo.DataBean first = videos.videoTabAdapter.getItems().get(0);
        assertEquals("龙之谷战记实机", first.getTitle());
        assertEquals("龙之谷战记", first.getMAccount().getName());
        assertTrue(first.getVideoInfo().getUrls().get(0).endsWith("/static/video/8003.mp4"));
    }

    /** D13: tapping a video row reports nothing; only its report label shows the report toast. */
    @Test
    public void onlyReportLabelReports() throws Exception {
        VideoFragment videos = openVideoTab();
        // A RecyclerView creates no child views until it is measured and laid out; without this,
        // getChildAt(0) would find no row.
        videos.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        videos.recyclerView.layout(0, 0, 1080, 6000);
        VideoTabAdapter.VideoHolder row = (VideoTabAdapter.VideoHolder) videos.recyclerView.getChildViewHolder(videos.recyclerView.getChildAt(0));
        tap(row.itemView);
        // This compares with the latest toast text, which may be null when no toast has been shown
        // yet.
        assertNotEquals("举报成功", ShadowToast.getTextOfLatestToast());
        tap(row.tvReport);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }
}
