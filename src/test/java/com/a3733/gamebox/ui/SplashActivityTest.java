package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.a3733.gamebox.AppTestBase;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.session.SettingsStore;
import backend.BackendServer;

import com.a3733.gamebox.ui.etc.WebViewActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.ui.ixnelor.AccountSaleDetailActivity;
import com.a3733.gamebox.ui.game.rank.GameRankMainActivity;
import com.a3733.gamebox.ui.game.newgame.GameNewGameActivity;

/** S1: privacy dialog, agree, api/index/extra from the stand-in, config applied, then the main screen with its home feed. */
public class SplashActivityTest extends AppTestBase {

    @Test
    public void agreeLoadsIndexAndOpensMain() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull(privacy);
        showScreen("privacy dialog", privacy.getWindow().getDecorView());
        privacy.findViewById(R.id.tvAgree).performClick();
        waitFor(() -> {
            Intent next = shadowOf(splash).peekNextStartedActivity();
            return next != null;
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(SettingsStore.INSTANCE.getPlatCoinUrl().endsWith("/h5/ptb/index"));

        // the main screen Splash started, with the home feed the stand-in serves
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> MainActivityTest.shows(main.getWindow().getDecorView(), "热门推荐"));
        showScreen("main screen", main.getWindow().getDecorView());
    }

    /** S1: disagreeing with the privacy dialog closes the app, and the dialog comes again next time. */
    @Test
    public void disagreeCloses() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertEquals("同意", ((android.widget.TextView) privacy.findViewById(R.id.tvAgree)).getText().toString());
        assertEquals("不同意", ((android.widget.TextView) privacy.findViewById(R.id.tvDisAgree)).getText().toString());
        privacy.findViewById(R.id.tvDisAgree).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(SettingsStore.INSTANCE.prefs.getBoolean("show_privacy_and_permission_tips", true));
    }

    /** S1: api/index/extra unreachable: the dialog's retry loads it once the server is back; its exit closes the app. */
    @Test
    public void indexFailureRetryAndExit() throws Exception {
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        String host = System.getProperty("gamebox.host");
        int port = Integer.parseInt(host.substring(host.indexOf(':') + 1));
        BackendServer.stop();
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            AlertDialog failed = failureDialog();
            BackendServer.start(port);
            tap(failed.getButton(AlertDialog.BUTTON_POSITIVE));
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

            BackendServer.stop();
            SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
            tap(failureDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
            assertTrue(again.isFinishing());
            assertNull(shadowOf(again).getNextStartedActivity());
        } finally {
            BackendServer.start(port);
        }
    }

    /** S1: a config without card tabs (api/index/extra) is still applied and the main screen opens. */
    @Test
    public void configWithoutCardTabOpensMain() throws Exception {
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        com.google.gson.JsonObject configs = BackendServer.store().section("extra").getAsJsonObject("configs");
        com.google.gson.JsonElement cardTab = configs.remove("card_tab");
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        } finally {
            configs.add("card_tab", cardTab);
        }
    }

    private static AlertDialog failureDialog() throws Exception {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(MainActivityTest.shows(dialog.getWindow().getDecorView(), "网络请求失败，请检查后重试~"));
        assertEquals("重试", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    /** S2: a deep link's gameId, activity, url and tradeId open the game's detail, that screen, the page and the listing after the main one. */
    @Test
    public void deepLinkOpensGameAndActivity() throws Exception {
        SplashActivity splash = openLink("x://open?gameId=1002&activity=" + GameNewGameActivity.class.getName()
                + "&url=http%3A%2F%2F127.0.0.1%2Fh5%2Fnews&tradeId=12");
        assertEquals(Arrays.asList(MainActivity.class.getName(), GameDetailActivity.class.getName(),
                GameNewGameActivity.class.getName(), WebViewActivity.class.getName(), AccountSaleDetailActivity.class.getName()),
                started(splash));
    }

    /** S2: a push-ad code in the link goes through the push-ad dispatcher (17: the rankings). */
    @Test
    public void pushCodeOpensItsScreen() throws Exception {
        SplashActivity splash = openLink("x://open?code=17");
        assertEquals(Arrays.asList(MainActivity.class.getName(), GameRankMainActivity.class.getName()), started(splash));
        // the config's index ad is not shown (no showAd), so neither is its skip label
        assertEquals(View.GONE, splash.tvSkip.getVisibility());
    }

    /** S1: with ads on, the config's index ad shows with its skip label, and a tap on it hands the ad to the main screen. */
    @Test
    public void indexAdShownAndOpened() throws Exception {
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        app.session.IndexConfigStore.INSTANCE.showAd = true;
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            waitFor(() -> splash.tvSkip.getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, splash.layoutAd.getVisibility());
            tap(splash.layoutAd);
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("9001", ((com.a3733.gamebox.bean.BeanPushAd) next.getSerializableExtra("serializable")).getId());
        } finally {
            app.session.IndexConfigStore.INSTANCE.showAd = false;
        }
    }

    private static SplashActivity openLink(String link) throws Exception {
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        waitFor(splash::isFinishing);
        return splash;
    }

    /** The screens the splash started, first first. */
    private static List<String> started(SplashActivity splash) {
        List<String> names = new ArrayList<>();
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            names.add(0, next.getComponent().getClassName());
        }
        return names;
    }
}
