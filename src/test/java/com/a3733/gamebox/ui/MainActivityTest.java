package com.a3733.gamebox.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.ui.account.AuthorizationActivity;
import com.a3733.gamebox.ui.lorvotra.ClassifyFragment;
import com.a3733.gamebox.widget.dialog.CommonDialog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.session.ApkDownloader;
import app.session.SettingsStore;
import backend.BackendServer;

/** S3: the main tab shell as Splash opens it: update dialog and its download, tabs, the gold (welfare) tab, back twice exits. */
public class MainActivityTest extends AppTestBase {

    @Test
    public void tabsUpdateDialogGoldTabAndBackTwice() throws Exception {
        // signed in, so no "token missing" answer sends the app to the sign-in screen meanwhile
        loginAs("tester", "test123");
        // a newer version is published on the server
        BackendServer.store().section("update").addProperty("version_code", 999);
        BackendServer.store().section("update").addProperty("version_name", "9.9.9");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitFor(() -> dialogShowing("版本：9.9.9") != null);
        Dialog update = dialogShowing("版本：9.9.9");
        showScreen("update dialog", update.getWindow().getDecorView());
        // 立即更新: the stand-in's APK comes down under the progress dialog and is handed to the installer
        ((AlertDialog) update).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = shadowOf(main).getNextStartedActivity()) != null && install[0].getType() != null);
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(100, ApkDownloader.INSTANCE.progressDialog.getProgress());
        assertEquals(Files.size(Paths.get("stubs/backend/files/latest.apk")), main.getAppVersionMagic().apkFile.length());

        tap(main.rbTab7);
        waitFor(() -> main.currentFragment instanceof ClassifyFragment && main.currentFragment.isVisible());
        tap(main.rbTab5);
        waitFor(() -> main.currentFragment instanceof MainMySelfFragment && main.currentFragment.isVisible());
        // the gold tab opens the welfare page the server's config (api/index/extra) names
        waitFor(() -> SettingsStore.INSTANCE.prefs.getString("welfare_url", null) != null);
        tap(main.rlMainGold);
        waitFor(() -> main.currentFragment instanceof MainWebViewFragment && main.currentFragment.isVisible());
        assertTrue(main.rlMainGold.isSelected());
        String welfare = shadowOf(((MainWebViewFragment) main.currentFragment).webView).getLastLoadedUrl();
        assertTrue(welfare, welfare.startsWith("http://" + System.getProperty("gamebox.host") + "/h5/welfare/index"));

        main.onBackPressed();
        assertTrue(main.rbTab1.isChecked());
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** S3: five seconds in, a signed-in user is asked to allow the installed-games check; allowed, it offers the stand-in's newer game. */
    @Test
    public void installedGameUpdateAfterOptIn() throws Exception {
        loginAs("tester", "test123");
        android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
        installed.packageName = "com.example.game.longzhigu";
        installed.versionCode = 200;
        installed.applicationInfo = new android.content.pm.ApplicationInfo();
        installed.applicationInfo.packageName = installed.packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(installed);
        // no newer app version: the app's own update dialog would hold the check back
        BackendServer.store().section("update").addProperty("version_code", 0);
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> dialogShowing("自动更新需要获取设备已安装列表") != null);
        CommonDialog optIn = (CommonDialog) dialogShowing("自动更新需要获取设备已安装列表");
        optIn.btnCommit.performClick();
        waitFor(() -> dialogShowing("有1款游戏更新，是否立即更新？") != null);
        assertTrue(SettingsStore.INSTANCE.isCheckGameUpdate());
    }

    /** S2: a link handed over with data (as the authorization screen hands it) reaches the screen it names from the main one. */
    @Test
    public void linkDataOpensItsScreenFromMain() throws Exception {
        loginAs("tester", "test123");
        SettingsStore.INSTANCE.prefs.edit().putBoolean("show_privacy_and_permission_tips", false).apply();
        Uri auth = Uri.parse("wxyx://authorization?action=com.example.game.AUTH&packageName=com.example.game&gameName=星辰传说");
        Uri link = new Uri.Builder().scheme("wxyx").authority("action").appendQueryParameter("data", auth.toString()).build();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup().get();
        waitFor(splash::isFinishing);
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(auth.toString(), toMain.getStringExtra("main_with_data"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(auth, next.getData());
        ResolveInfo target = main.getPackageManager().resolveActivity(next, 0);
        assertEquals(AuthorizationActivity.class.getName(), target.activityInfo.name);
    }

    public static Dialog dialogShowing(String text) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text)) {
                return dialog;
            }
        }
        return null;
    }

    public static boolean shows(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
