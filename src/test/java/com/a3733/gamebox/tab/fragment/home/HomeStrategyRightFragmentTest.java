package com.a3733.gamebox.tab.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.tab.MainTabActivity;
import com.a3733.gamebox.ui.SplashActivity;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.SettingsStore;
import backend.BackendServer;

/** S4/C4: the tab shell's news tab in style 3 shows the first three notices (api/news/message class 22) as its banner. */
public class HomeStrategyRightFragmentTest extends AppTestBase {

    /** Starts the app with the tab shell's news tab in style 3 (the server's style_data): its news fragment. */
    private static HomeStrategyRightFragment openNewsTab() throws Exception {
        JsonObject configs = BackendServer.store().section("extra").getAsJsonObject("configs");
        configs.addProperty("flavor", 2);
        configs.addProperty("style_data", "{\"color\":1,\"tab\":[{\"name\":\"news\",\"style\":3},{\"name\":\"mine\"}]}");
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        return (HomeStrategyRightFragment) main.homeTabFragment.pagerAdapter.getItem(0);
    }

    @Test
    public void noticeBannerOfThree() throws Exception {
        HomeStrategyRightFragment news = openNewsTab();
        waitFor(() -> news.newsList.size() == 3);
        assertEquals("充值返利活动公告", news.newsList.get(0).getTitle());
        showScreen("news tab", news.getActivity().getWindow().getDecorView());
    }

    /** With only two notices the banner shows those two, in the list's first row. */
    @Test
    public void noticeBannerOfTwo() throws Exception {
        List<JsonObject> messages = BackendServer.store().table("news_messages");
        JsonObject oldest = BackendServer.store().find("news_messages", "id", "8101");
        messages.remove(oldest);
        try {
            HomeStrategyRightFragment news = openNewsTab();
            waitFor(() -> news.newsList.size() == 2);
            assertEquals("充值返利活动公告", news.newsList.get(0).getTitle());
            assertEquals(1, news.imageAdapter.getItems().size()); // row 0, the banner's
        } finally {
            messages.add(oldest);
        }
    }
}
