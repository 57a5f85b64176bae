/*
 * Follows a web page's bridge call through to the video reward. The BOX JsBridge registered on the
 * WebView is fetched from its shadow, and showPlatformIntroduced is called with a video URL.
 * Confirming the warning dialog starts VideoPlayerActivity, whose player must hold that URL and
 * the title. Completing playback and pressing back must leave mission reward 3 recorded for user
 * 10001 in the store.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.a3733.gamebox.AppTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.net.EnvConfig;
import app.webbridge.JsBridge;
import backend.BackendServer;

/** D13: a page's bridge call plays a video full screen after the off-WiFi warning; watching the platform video to the end earns its reward. */
public class VideoPlayerActivityTest extends AppTestBase {

    @Test
    public void bridgePlaysVideoAndRewardsWatching() throws Exception {
        loginAs("tester", "test123");
        WebViewActivity.start(RuntimeEnvironment.getApplication(), EnvConfig.AppConfig.baseUrl + "h5/plat/index");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        JsBridge box = (JsBridge) shadowOf(page.webView).getJavascriptInterface("BOX");
        String url = EnvConfig.AppConfig.baseUrl + "static/video/8001.mp4";
        box.showPlatformIntroduced(url);
        // The warning's positive button is what lets playback go ahead; the player's intent is
        // read from the page afterwards.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        assertEquals(url, player.videoPlayer.url);
        assertEquals("平台介绍", player.videoPlayer.titleTextView.getText().toString());
        // onAutoCompletion is called directly to mark the video as watched to the end before
        // leaving.
        player.videoPlayer.onAutoCompletion();
        player.onBackPressed();
        // The reward is awaited because it is recorded after back is pressed, not synchronously.
        waitFor(() -> BackendServer.store().inSet("mission_reward", "10001", "3"));
    }
}
