package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.net.EnvConfig;
import app.webbridge.JsBridge;
import backend.BackendServer;

/** C10: a news page opens the stand-in's page; its menu favourite follows and changes the stand-in's state. C11: the guide page's BOX call. */
public class WebViewActivityTest extends AppTestBase {

    @Test
    public void opensPageAndFavouritesIt() throws Exception {
        loginAs("tester", "test123");
        String url = EnvConfig.AppConfig.baseUrl + "h5/news/detail?id=501";
        WebViewActivity.startByGameActive(RuntimeEnvironment.getApplication(), url, true, "501");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        shadowOf(page.webView).performSuccessfulPageLoadClientCallbacks();
        waitFor(() -> page.starMenuItem != null && "收藏".contentEquals(page.starMenuItem.getTitle()));

        Thread.sleep(600);
        shadowOf(page).clickMenuItem(R.id.action_star);
        waitFor(() -> page.isStarred);
        assertEquals("取消收藏", page.starMenuItem.getTitle().toString());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(BackendServer.store().isCollected("10001", "1", "501"));
    }

    @Test
    public void guidePageStartsActivityThroughBridge() {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), EnvConfig.AppConfig.baseUrl + "h5/html/useGuide");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The page runs BOX.showActivity('tjyx') (Robolectric's WebView runs no script: the call goes to the registered bridge).
        JsBridge box = (JsBridge) shadowOf(page.webView).getJavascriptInterface("BOX");
        box.showActivity("tjyx");
        assertEquals(PlayerRecommendActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
