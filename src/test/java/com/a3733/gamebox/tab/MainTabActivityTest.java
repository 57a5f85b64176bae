/*
 * Exercises the tab shell MainTabActivity. The first test edits the backend's extra configs so
 * that Splash hands off to the shell and the tab bar is built from the server's style_data. The
 * second uses oneTabStyle to open only the sell tab and checks its price field.
 */
package com.a3733.gamebox.tab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.tab.fragment.home.HomeSellIxneLorFragment;
import com.a3733.gamebox.tab.fragment.home.HomeTabFragment;
import com.a3733.gamebox.tab.fragment.mine.MineTabFragment;
import com.a3733.gamebox.ui.SplashActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

import app.session.SettingsStore;
import backend.BackendServer;

/** S4: the server switches the app to flavor 2; the tab shell builds its tabs from the server's style_data. */
public class MainTabActivityTest extends AppTestBase {

    @Test
    public void tabsFromServerStyleData() throws Exception {
        JsonObject configs = BackendServer.store().section("extra").getAsJsonObject("configs");
        // Flavor 2 is the value under which Splash starts MainTabActivity, as the assertion on the
        // next intent shows.
        configs.addProperty("flavor", 2);
        // style_data is itself a JSON string: five tab entries, where welfare brings its own title
        // and trade asks for style 2.
        configs.addProperty("style_data", "{\"color\":1,\"tab\":[{\"name\":\"news\"},{\"name\":\"welfare\",\"title\":\"福利中心\"},"
                + "{\"name\":\"trade\",\"style\":2},{\"name\":\"shop\"},{\"name\":\"mine\"}]}");
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(splash::isFinishing);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainTabActivity.class.getName(), next.getComponent().getClassName());

        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class, next).setup().get();
        showScreen("main tabs", main.getWindow().getDecorView());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < main.rgTab.getChildCount(); i++) {
            labels.add(((RadioButton) main.rgTab.getChildAt(i)).getText().toString());
        }
        // Five entries give six buttons: news, the welfare title, three buttons for trade in style
        // 2, then mine; no button for the shop entry appears.
        assertEquals(Arrays.asList("资讯", "福利中心", "买号", "卖号", "成交", "我的"), labels);
        assertTrue(main.currentFragment instanceof HomeTabFragment);
        // Index 5 is the last button, mine; the wait also checks isVisible because the fragment
        // swap finishes after the click.
        main.rgTab.getChildAt(5).performClick();
        waitFor(() -> main.currentFragment instanceof MineTabFragment && main.currentFragment.isVisible());
    }

    /** The sell tab's price field takes a lone "." (a decimal price begun) and shows no proceeds until a number follows. */
    @Test
    public void sellPriceBegunWithDot() throws Exception {
        // Only the trade_sell tab is set up, so sellIxneLorFragment is the fragment the shell
        // creates.
        oneTabStyle("trade_sell");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        HomeSellIxneLorFragment sell = main.sellIxneLorFragment;
        waitFor(() -> sell.etPrice != null);
        sell.etPrice.setText(".");
        // A lone dot is taken as input but the tips stay hidden; with .5 the tips become visible.
        assertEquals(View.GONE, sell.tvPriceTips.getVisibility());
        sell.etPrice.setText(".5");
        assertEquals(View.VISIBLE, sell.tvPriceTips.getVisibility());
    }
}
