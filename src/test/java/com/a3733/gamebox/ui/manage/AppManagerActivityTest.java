package com.a3733.gamebox.ui.manage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.a3733.gamebox.AppTestBase;
import com.a3733.gamebox.bean.BeanGame;
import com.a3733.gamebox.ui.etc.SettingsActivity;
import com.a3733.gamebox.widget.dialog.CommonDialog;
import com.wxyx.gamebox.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.session.SettingsStore;

/** D8: from the settings, the app manager lists the installed apps (after asking) and the games the stand-in has newer. */
public class AppManagerActivityTest extends AppTestBase {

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
        SettingsStore.INSTANCE.setCheckGameUpdate(false);
        SettingsStore.INSTANCE.setAppManagerGetInstalledApp(false);
        install("com.example.game.longzhigu", 150); // the stand-in has 201
        install("com.example.game.xingchen", 120); // the stand-in has the same
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        tap(settings.findViewById(R.id.itemAppManager));
        AppManagerActivity manager = Robolectric.buildActivity(AppManagerActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        showScreen("app manager", manager.getWindow().getDecorView());

        // the installed tab asks before reading the device's app list
        InstalledFragment installed = (InstalledFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_INSTALLED);
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog ask = (CommonDialog) ShadowDialog.getLatestDialog();
        assertEquals("应用管理需要获取设备已安装列表", ask.tvMsg.getText().toString());
        tap(ask.findViewById(R.id.btnCommit));
        waitFor(() -> installed.adapter.getItemCount() > 0);
        List<String> names = new ArrayList<>();
        for (PackageInfo p : installed.adapter.packages) {
            names.add(p.packageName);
        }
        assertTrue(names.containsAll(List.of("com.example.game.longzhigu", "com.example.game.xingchen")));

        manager.viewPager.setCurrentItem(AppManagerActivity.ITEM_UPDATE);
        UpdateFragment updates = (UpdateFragment) manager.pagerAdapter.getItem(AppManagerActivity.ITEM_UPDATE);
        waitFor(() -> updates.adapter.getItems().size() == 1);
        assertEquals("龙之谷战记", ((BeanGame) updates.adapter.getItems().get(0)).getTitle());
    }
}
