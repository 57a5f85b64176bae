/*
 * Tests the app manager's installed, update and download tabs against Robolectric's shadow package
 * manager and the test backend. The first test registers two packages, opens the manager from the
 * settings screen, and accepts the prompt that asks to read the installed list. It then checks
 * that both packages are listed and that only the older one is offered as an update. The second
 * test downloads game 1001 from its detail page and reaches the manager through the download
 * badge. It then deletes every download, checking that the list, the file and the empty-list case
 * all behave.
 */
package com.a3733.gamebox.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.ui.game.GameDetailActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.wxyx.gamebox.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.download.ops.DownloadHelper;
import app.download.task.DownloadTask;
import app.session.SettingsStore;

/** D8: from the settings, the app manager lists the installed apps (after asking) and the games the stand-in has newer. */
public class AppManagerActivityTest extends AppTestBase {

    /**
     * Registers an installed package with the given version code; the path under /data/app gives
     * the package an APK location.
     */
    private static void install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.publicSourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void installedAppsAndUpdates() throws Exception {
        // Both flags are reset before any screen opens, and the installed tab's prompt below is
        // expected while the installed-app flag is off.
        SettingsStore.INSTANCE.setCheckGameUpdate(false);
        SettingsStore.INSTANCE.setAppManagerGetInstalledApp(false);
        // A package installed at 150 is expected as an update, while one at 120 is not, so the
        // update tab should hold exactly one game.
        install("com.example.game.longzhigu", 150); // the stand-in has 201
        install("com.example.game.xingchen", 120); // the stand-in has the same
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.itemAppManager));
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        showScreen("app manager", manager.getWindow().getDecorView());

        // the installed tab asks before reading the device's app list
        InstalledFragment installed = (InstalledFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_INSTALLED);
        // The prompt can appear after setup, so the test polls until the latest dialog is a
        // CommonDialog before reading its message.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("应用管理需要获取设备已安装列表", ask.tvMsg.getText().toString());
        // Confirming lets the tab read the package list; containsAll is used because the device
        // list may hold other packages besides these two.
        tap(ask.findViewById(R.id.btnCommit));
        waitFor(() -> installed.adapter.getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (PackageInfo p : installed.adapter.packages) {
            names.add(p.packageName);
        }
        assertTrue(names.containsAll(List.of("com.example.game.longzhigu", "com.example.game.xingchen")));

        // The pager is switched to the update tab before its fragment is read, and the test waits
        // until its adapter holds the single newer game.
        manager.viewPager.setCurrentItem(AppManagerActivity.ITEM_UPDATE);
        UpdateFragment updates = (UpdateFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_UPDATE);
        waitFor(() -> updates.adapter.getItems().size() == 1);
        assertEquals("龙之谷战记", ((BeanGame) updates.adapter.getItems().get(0)).getTitle());
    }

    /** The detail's download badge opens the downloads: the game fetched from the stand-in is listed; delete all removes it and its file. */
    @Test
    public void downloadsThenDeleteAll() throws Exception {
        DownloadHelper.INSTANCE.deleteAll(); // the app's download store outlives a test
        // Mounted external storage is set before the download starts.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // start queues its intent on the application, and the detail page is built from that
        // queued intent.
        GameDetailActivity.start(RuntimeEnvironment.getApplication(), "1001");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        // The download button is tapped only after both the game and its download address
        // (getDownA) have loaded.
        waitFor(() -> detail.beanGame != null && detail.beanGame.getDownA() != null);
        tap(detail.downloadButton);
        // The positive button of the confirmation dialog starts the download. findTaskById may
        // return null at first, so the task is checked for null before its status is compared with
        // STATE_FINISH.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> DownloadHelper.INSTANCE.findTaskById("1001") != null
                && DownloadHelper.INSTANCE.findTaskById("1001").status == DownloadTask.STATE_FINISH);
        // The file path is kept so the test can check, after the delete, that the file is gone.
        File apk = new File(DownloadHelper.INSTANCE.findTaskById("1001").filePath);

        tap(detail.downloadBadgeView);
        Intent open;
        do { // the install step started the package installer first
            open = shadowOf(detail).getNextStartedActivity();
        } while (open.getComponent() == null);
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class, open).setup().get();
        DownloadFragment downloads = (DownloadFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_DOWNLOAD);
        waitFor(() -> downloads.adapter != null && downloads.adapter.getItemCount() == 1);
        // With its one task finished, the stop-all button shows the start-all label.
        assertEquals("全部开始", downloads.btnStopAll.getText().toString());

        tap(downloads.getView().findViewById(R.id.btnDelAll));
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The count is checked without waiting, so the delete is expected to finish on the confirm
        // tap itself.
        assertEquals(0, downloads.adapter.getItemCount());
        assertFalse(apk.exists());
        // A second delete-all on the now empty list gives a toast instead of a confirmation
        // dialog.
        tap(downloads.getView().findViewById(R.id.btnDelAll));
        assertEquals("下载列表为空", ShadowToast.getTextOfLatestToast());
    }
}
