/*
 * Exercises WebViewActivity and its variants under Robolectric, whose WebView runs no script.
 * Pages are loaded, client callbacks are fired by hand through the web view's shadow, and the BOX
 * JsBridge is called directly as a page's script would. Several tests call bridge methods through
 * onBridgeThread, which posts each call to a HandlerThread named JavaBridge and blocks until it
 * ends. It then idles the main looper, so work the bridge hands to the main thread is done before
 * the asserts. showFileChooser plays a page's file input by calling the chrome client with a
 * callback that stores the answered URIs in a one-slot array. Results are checked against
 * BackendServer's store, toasts, the clipboard and started intents.
 */
package com.a3733.gamebox.ui.etc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.tab.fragment.home.HomeHotH5Activity;
import com.a3733.gamebox.ui.SplashActivity;
import com.a3733.gamebox.ui.account.LoginVerifyCodeActivity;
import com.a3733.gamebox.ui.player.PlayerRecommendActivity;
import com.wxyx.gamebox.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.net.EnvConfig;
import app.session.AccountManager;
import app.session.SettingsStore;
import app.webbridge.JsBridge;
import backend.BackendServer;

/** C10: a news page (favourite, leaving its site reported) and the variants with their own screen; C11: BOX navigation and sign-in. */
public class WebViewActivityTest extends AppTestBase {

    @Test
    public void opensPageAndFavouritesIt() throws Exception {
        loginAs("tester", "test123");
        String url = EnvConfig.AppConfig.baseUrl + "h5/news/detail?id=501";
        // startByGameActive with true and id 501 opens a page that offers the favourite star,
        // unlike the plain start() used in the next test.
        WebViewActivity.startByGameActive(RuntimeEnvironment.getApplication(), url, true, "501");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().visible().get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
        // The page-finished callbacks are fired by hand, since the shadow WebView loads nothing
        // itself. The star item is expected after them, titled for favouriting.
        shadowOf(page.webView).performSuccessfulPageLoadClientCallbacks();
        waitFor(() -> page.starMenuItem != null && "收藏".contentEquals(page.starMenuItem.getTitle()));

        Thread.sleep(600);
        shadowOf(page).clickMenuItem(R.id.action_star);
        // The favourite completes through a request, so isStarred is awaited before the title and
        // toast are checked.
        waitFor(() -> page.isStarred);
        assertEquals("取消收藏", page.starMenuItem.getTitle().toString());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The store must now hold the favourite for user 10001 and item 501.
        assertTrue(BackendServer.store().isCollected("10001", "1", "501"));

        // A link that leads off the page's site is reported.
        shadowOf(page.webView).getWebViewClient().onPageFinished(page.webView, "https://shop.example.org/item/9");
        // Reported links land in the store's external_urls table and are matched by their url
        // field.
        waitFor(() -> BackendServer.store().table("external_urls").stream()
                .anyMatch(v -> "https://shop.example.org/item/9".equals(v.get("url").getAsString())));
    }

    /** C10: a plain page has no favourite; its menu copies and opens the link; its file input takes a picture; a signed-out favourite goes to sign-in. */
    @Test
    public void menuCopyOpenAndFavouriteNeedsSignIn() throws Exception {
        String url = EnvConfig.AppConfig.baseUrl + "h5/html/useGuide";
        WebViewActivity.start(RuntimeEnvironment.getApplication(), url);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        // A page opened by plain start() must keep the star item hidden.
        assertFalse(shadowOf(page).getOptionsMenu().findItem(R.id.action_star).isVisible());
        Thread.sleep(600);
        shadowOf(page).clickMenuItem(R.id.action_copy_url);
        assertEquals("已复制到剪切板", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must be exactly the page URL.
        assertEquals(url, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Thread.sleep(600);
        shadowOf(page).clickMenuItem(R.id.action_open_in_browser);
        Intent browser = shadowOf(page).getNextStartedActivity();
        // Open-in-browser must start an ACTION_VIEW intent whose data is the page URL.
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(url, browser.getDataString());

        // the page's file input takes one picture from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Asks for images through the chrome client; whatever the chooser answers lands in
        // chosen[0].
        android.net.Uri[][] chosen = showFileChooser(page, "image/*");
        // Idling runs posted main-thread work before the picture selector's result listener is
        // invoked below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        com.luck.picture.lib.entity.LocalMedia photo = new com.luck.picture.lib.entity.LocalMedia();
        photo.setPath("/sdcard/DCIM/a.png");
        photo.setAndroidQToPath("/sdcard/DCIM/a.png");
        // The selector's static result listener is called directly with one picture, as if it were
        // picked from the gallery.
        com.luck.picture.lib.config.PictureSelectionConfig.listener.onResult(java.util.Collections.singletonList(photo));
        assertEquals("file:///sdcard/DCIM/a.png", chosen[0][0].toString());

        WebViewActivity.startByGameActive(RuntimeEnvironment.getApplication(), url, true, "501");
        WebViewActivity news = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().visible().get();
        Thread.sleep(600);
        shadowOf(news).clickMenuItem(R.id.action_star);
        // With nobody signed in, the favourite click starts an activity from the account package
        // instead of favouriting.
        assertTrue(shadowOf(news).getNextStartedActivity().getComponent().getClassName().contains(".ui.account."));
    }

    @Test
    public void guidePageStartsActivityThroughBridge() {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), EnvConfig.AppConfig.baseUrl + "h5/html/useGuide");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The page runs BOX.showActivity('tjyx') (Robolectric's WebView runs no script: the call goes to the registered bridge).
        JsBridge box = (JsBridge) shadowOf(page.webView).getJavascriptInterface("BOX");
        // The key tjyx must start PlayerRecommendActivity.
        box.showActivity("tjyx");
        assertEquals(PlayerRecommendActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pageFileInputGetsFileFromProvider() {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), EnvConfig.AppConfig.baseUrl + "h5/html/useGuide");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // Asks for an APK type; the answer then arrives through onActivityResult with
        // REQUEST_FILE_PICKER and RESULT_OK.
        android.net.Uri[][] chosen = showFileChooser(page, "application/vnd.android.package-archive");
        android.net.Uri picked = android.net.Uri.parse("content://com.example.files/apk/1");
        page.onActivityResult(WebViewActivity.REQUEST_FILE_PICKER, android.app.Activity.RESULT_OK, new Intent().setData(picked));
        // The URI in the result's data must reach the page's callback unchanged.
        assertEquals(picked, chosen[0][0]);
    }

    /** C11: signed out, BOX.login() opens sign-in; a page then signs the user in with a token (an empty one refused), from the bridge thread. */
    @Test
    public void pageSignsInThroughBridge() throws Exception {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), EnvConfig.AppConfig.baseUrl + "h5/html/useGuide");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JsBridge box = (JsBridge) shadowOf(page.webView).getJavascriptInterface("BOX");
        // A looper thread named JavaBridge, so bridge calls run off the main thread as they do
        // from a live page.
        android.os.HandlerThread bridge = new android.os.HandlerThread("JavaBridge");
        bridge.start();
        // signed out: no token, and BOX.login() opens the sign-in screen
        assertTrue(android.text.TextUtils.isEmpty(box.getToken()));
        onBridgeThread(bridge, box::login);
        assertEquals(LoginVerifyCodeActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        onBridgeThread(bridge, () -> box.onUserLogin(""));
        // An empty token is refused with this toast.
        assertEquals("token不能为空", ShadowToast.getTextOfLatestToast());

        // A token is issued from the store's tester record, so the bridge signs in with
        // credentials the server knows.
        String token = BackendServer.store().newToken(BackendServer.store().find("users", "username", "tester"));
        onBridgeThread(bridge, () -> box.onUserLogin(token));
        waitFor(() -> AccountManager.instance.isLoggedIn());
        assertEquals(token, box.getToken());
        // getAuthInfo must carry the same token as getToken.
        assertTrue(box.getAuthInfo().contains(token));
        // the loading dialog the bridge thread opened is closed there
        onBridgeThread(bridge, () -> { });
        // quitSafely lets messages already due on the bridge looper run before the thread stops.
        bridge.quitSafely();
    }

    /** C11: BOX calls a page makes from the bridge thread: a new window, an image, landscape, the update check. */
    @Test
    public void pageWindowImageScreenAndUpdate() throws Exception {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), EnvConfig.AppConfig.baseUrl + "h5/html/useGuide");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        JsBridge box = (JsBridge) shadowOf(page.webView).getJavascriptInterface("BOX");
        android.os.HandlerThread bridge = new android.os.HandlerThread("JavaBridge");
        bridge.start();
        String other = EnvConfig.AppConfig.baseUrl + "h5/news/detail?id=501";
        onBridgeThread(bridge, () -> box.openInNewWindow(other));
        // A new window is another page activity carrying the URL in its url extra.
        assertEquals(other, shadowOf(page).getNextStartedActivity().getStringExtra("url"));
        onBridgeThread(bridge, () -> box.viewImage(EnvConfig.AppConfig.baseUrl + "static/dyn/3001_1.png"));
        assertEquals(ImageViewerActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // The value 1 must request landscape orientation.
        onBridgeThread(bridge, () -> box.setScreenOrientation("1"));
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        // the share sheet is built on the main thread; its copy-link entry copies the page's link
        onBridgeThread(bridge, () -> box.share("{\"title\":\"t\",\"url\":\"" + other + "\"}", "act"));
        com.a3733.gamebox.widget.dialog.ShareCopyLinkDialog sheet =
                (com.a3733.gamebox.widget.dialog.ShareCopyLinkDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        tap(sheet.llBtn);
        assertEquals("链接已复制到剪贴板", ShadowToast.getTextOfLatestToast());
        sheet.dismiss();
        // A version code of 999 and name 9.9.9 in the store's update section give the check a
        // newer version to report.
        BackendServer.store().section("update").addProperty("version_code", 999);
        BackendServer.store().section("update").addProperty("version_name", "9.9.9");
        onBridgeThread(bridge, box::checkUpdate);
        // The check is done once a dialog with the version text is reported showing.
        waitFor(() -> com.a3733.gamebox.ui.MainActivityTest.dialogShowing("版本：9.9.9") != null);
        // An empty bridge task, followed by the main-looper idle, drains both threads before the
        // bridge thread quits.
        onBridgeThread(bridge, () -> { });
        bridge.quitSafely();
    }

    /** Runs a BOX call as a page does: on the web view's own bridge thread (a looper thread), not the main one. */
    static void onBridgeThread(android.os.HandlerThread bridge, Runnable call) throws Exception {
        // Wrapping the call with a null result lets task.get() block until it finishes on the
        // bridge thread. Anything it throws is rethrown wrapped in an ExecutionException.
        java.util.concurrent.FutureTask<Void> task = new java.util.concurrent.FutureTask<>(call, null);
        new android.os.Handler(bridge.getLooper()).post(task);
        task.get();
        // Idling afterwards runs what the call posted to the main thread, so the following asserts
        // see its toasts, dialogs and started activities.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /**
     * The variants with their own screen: an H5 game shortcut (Splash's "url" extra) runs full screen with
     * the bridge; the H5 list's page has the bridge too; a GM page sends links off its site to the pay
     * page; a hot article shows its body with full-width images.
     */
    @Test
    public void variantsOpenTheirPages() throws Exception {
        String game = EnvConfig.AppConfig.baseUrl + "h5/game/play?id=1";
        // The privacy-tips flag is switched off before Splash is built; the wait for Splash to
        // finish below follows from that setting.
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Intent shortcut = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("url", game);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shortcut).setup().get();
        waitFor(splash::isFinishing);
        FullScreenWebViewActivity full = Robolectric.buildActivity(FullScreenWebViewActivity.class,
                shadowOf(splash).getNextStartedActivity()).setup().get();
        // Splash's next intent must be the full-screen page, loading the game URL with BOX
        // registered.
        assertEquals(game, shadowOf(full.webView).getLastLoadedUrl());
        assertTrue(shadowOf(full.webView).getJavascriptInterface("BOX") instanceof JsBridge);

        H5WebViewActivity.start(RuntimeEnvironment.getApplication(), game);
        H5WebViewActivity h5 = Robolectric.buildActivity(H5WebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(game, shadowOf(h5.webView).getLastLoadedUrl());
        assertTrue(shadowOf(h5.webView).getJavascriptInterface("BOX") instanceof JsBridge);

        String gm = EnvConfig.AppConfig.baseUrl + "h5/gm?id=1";
        GMWebViewActivity.start3733(RuntimeEnvironment.getApplication(), gm);
        GMWebViewActivity gmPage = Robolectric.buildActivity(GMWebViewActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(gm, shadowOf(gmPage.webView).getLastLoadedUrl());
        // A page opened with start3733 keeps its close button gone.
        assertEquals(View.GONE, gmPage.btnClose.getVisibility());
        // A link off the GM page's site goes through shouldOverrideUrlLoading, called by hand.
        shadowOf(gmPage.webView).getWebViewClient().shouldOverrideUrlLoading(gmPage.webView, "https://pay.example.org/order?id=7");
        Intent pay = shadowOf(gmPage).getNextStartedActivity();
        assertEquals(GMWebViewActivity.class.getName(), pay.getComponent().getClassName());
        // The pay page is another GMWebViewActivity with is_3733 false. The default of true makes
        // a missing extra fail.
        assertFalse(pay.getBooleanExtra("is_3733", true));

        HomeHotH5Activity.start(RuntimeEnvironment.getApplication(), "热点", "<p>正文</p><img src=\"a.png\">");
        HomeHotH5Activity hot = Robolectric.buildActivity(HomeHotH5Activity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The img tag gains "height=auto; width=100%" before its src, so images fill the page
        // width.
        assertEquals("<p>正文</p><img height=auto; width=100% src=\"a.png\">",
                shadowOf(hot.webView).getLastLoadDataWithBaseURL().data);
    }

    /** The page's file input asks for one file of that type; the holder gets what the chooser answers. */
    private static android.net.Uri[][] showFileChooser(WebViewActivity page, String acceptType) {
        // A one-slot array is needed because the lambda below cannot assign a local variable; the
        // chooser's answer is stored in chosen[0].
        android.net.Uri[][] chosen = new android.net.Uri[1][];
        // The anonymous params ask for one file (MODE_OPEN) of the given type, with no capture,
        // title, file-name hint or intent.
        shadowOf(page.webView).getWebChromeClient().onShowFileChooser(page.webView, uris -> chosen[0] = uris,
                new android.webkit.WebChromeClient.FileChooserParams() {
                    public int getMode() { return MODE_OPEN; }
                    public String[] getAcceptTypes() { return new String[]{acceptType}; }
                    public boolean isCaptureEnabled() { return false; }
                    public CharSequence getTitle() { return null; }
                    public String getFilenameHint() { return null; }
                    public Intent createIntent() { return null; }
                });
        return chosen;
    }
}
