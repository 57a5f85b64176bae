/*
 * Builds the app settings screen as a column of labelled switch rows. onCreate labels each row and
 * hides the three download rows on the H5 platform. It then sets every switch from SettingsStore
 * and only afterwards attaches that switch's listener, each listener constructed with this
 * activity. Apart from the row fields, nothing is kept after onCreate, and the preference changes
 * happen inside the listeners.
 */
package com.a3733.gamebox.ui.etc;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;


import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

import app.etc.settings.AutoDeleteApkSwitchListener;
import app.etc.settings.AutoInstallSwitchListener;
import app.etc.settings.AutoPlayVideoSwitchListener;
import app.etc.settings.AutoRotateBitmapSwitchListener;
import app.etc.settings.CheckGameUpdateSwitchListener;
import app.etc.settings.GifIconSwitchListener;
import app.etc.settings.KeepScreenOnSwitchListener;
import app.etc.settings.WifiOnlyDownloadListener;
import app.session.IndexConfigStore;
import app.session.SettingsStore;

/**
 * App settings: the preference switches (Wi-Fi only download, auto install, delete apk after
 * install, auto play video, keep H5 screen on, check game updates, auto rotate images, animated
 * icons). Each switch writes its preference through its listener.
 */
public class AppSettingsActivity extends BaseActivity {

    public SettingItem itemWifi;
    public SettingItem itemAutoInstall;
    public SettingItem itemAutoDelApk;
    public SettingItem itemAutoPlayVideo;
    public SettingItem itemH5KeepScreenOn;
    public SettingItem itemAutoCheckGameUpdate;
    public SettingItem itemAutoRotateBitmap;
    public SettingItem itemIconOpenGif;

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_settings;
    }

    /**
     * Left empty: this screen reads no intent extras.
     */
    @Override
    public void initWindow() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("应用设置");
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        itemWifi = findViewById(R.id.itemWifi);
        itemAutoInstall = findViewById(R.id.itemAutoInstall);
        itemAutoDelApk = findViewById(R.id.itemAutoDelApk);
        itemAutoPlayVideo = findViewById(R.id.itemAutoPlayVideo);
        itemH5KeepScreenOn = findViewById(R.id.itemH5KeepScreenOn);
        itemAutoCheckGameUpdate = findViewById(R.id.itemAutoCheckGameUpdate);
        itemAutoRotateBitmap = findViewById(R.id.itemAutoRotateBitmap);
        itemIconOpenGif = findViewById(R.id.itemIconOpenGif);
        showSwitch(itemWifi, "仅在WiFi下载游戏");
        showSwitch(itemAutoInstall, "下载完成自动安装");
        showSwitch(itemAutoDelApk, "安装完成自动删除安装包");
        showSwitch(itemAutoPlayVideo, "WiFi下自动播放视频");
        showSwitch(itemH5KeepScreenOn, "H5游戏屏幕常亮");
        showSwitch(itemAutoCheckGameUpdate, "检查游戏更新");
        showSwitch(itemAutoRotateBitmap, "图片自动旋转");
        showSwitch(itemIconOpenGif, "动态图标");

        // As in the old settings screen: flavor 2 or a non-zero dlConfig is the H5 platform, which
        // has no downloads to configure.
        boolean isH5GamePlatform = SettingsStore.INSTANCE.getFlavor() == 2 || IndexConfigStore.INSTANCE.dlConfig != 0;
        // GONE rather than INVISIBLE, so the hidden download rows take no space; the other five
        // rows always stay visible.
        itemWifi.setVisibility(isH5GamePlatform ? View.GONE : View.VISIBLE);
        itemAutoInstall.setVisibility(isH5GamePlatform ? View.GONE : View.VISIBLE);
        itemAutoDelApk.setVisibility(isH5GamePlatform ? View.GONE : View.VISIBLE);
        // Only the label differs between platforms; the switch and its preference are the same
        // either way.
        itemH5KeepScreenOn.setMiddleText(isH5GamePlatform ? "H5屏幕常亮" : "H5游戏屏幕常亮");

        // Stored values are applied before the listeners are attached, so opening the screen
        // writes nothing and pauses no download.
        SettingsStore store = SettingsStore.INSTANCE;
        // Each switch starts from its stored preference, not from the layout default.
        itemWifi.getSwitchRight().setChecked(store.isOnlyWifiDownload());
        itemAutoInstall.getSwitchRight().setChecked(store.isAutoInstall());
        itemAutoDelApk.getSwitchRight().setChecked(store.isAutoDelApk());
        itemAutoPlayVideo.getSwitchRight().setChecked(store.isAutoPlayVideo());
        itemH5KeepScreenOn.getSwitchRight().setChecked(store.isH5KeepScreenOn());
        itemAutoCheckGameUpdate.getSwitchRight().setChecked(store.isCheckGameUpdate());
        itemAutoRotateBitmap.getSwitchRight().setChecked(store.isAutoRotateBitmap());
        itemIconOpenGif.getSwitchRight().setChecked(store.isIconOpenGif());

        // Listeners are attached even to rows hidden on the H5 platform; a hidden switch cannot be
        // toggled, so its stored value stays as it is.
        itemWifi.getSwitchRight().setOnCheckedChangeListener(new WifiOnlyDownloadListener(this));
        itemAutoInstall.getSwitchRight().setOnCheckedChangeListener(new AutoInstallSwitchListener(this));
        itemAutoDelApk.getSwitchRight().setOnCheckedChangeListener(new AutoDeleteApkSwitchListener(this));
        itemAutoPlayVideo.getSwitchRight().setOnCheckedChangeListener(new AutoPlayVideoSwitchListener(this));
        itemH5KeepScreenOn.getSwitchRight().setOnCheckedChangeListener(new KeepScreenOnSwitchListener(this));
        itemAutoCheckGameUpdate.getSwitchRight().setOnCheckedChangeListener(new CheckGameUpdateSwitchListener(this));
        itemAutoRotateBitmap.getSwitchRight().setOnCheckedChangeListener(new AutoRotateBitmapSwitchListener(this));
        itemIconOpenGif.getSwitchRight().setOnCheckedChangeListener(new GifIconSwitchListener(this));
    }

    /**
     * Every row of this screen is a labelled switch.
     */
    public static void showSwitch(SettingItem item, String label) {
        // The label goes in the middle text, the same slot the other settings screens use.
        item.setMiddleText(label);
        // Makes the right-hand switch visible whatever the row's layout set; every switch that
        // onCreate later reads or writes relies on this.
        item.getSwitchRight().setVisibility(View.VISIBLE);
    }
}
