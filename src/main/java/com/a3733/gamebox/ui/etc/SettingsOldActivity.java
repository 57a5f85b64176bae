/*
 * Shows a settings screen of switches and actions. onCreate first hides the download-related items
 * when the app runs as an H5 game platform. It then attaches to each switch a listener that writes
 * the switch's boolean into SettingsStore prefs, and only after that sets each switch from its
 * stored value and fills in the size, version and logout displays. Taps on the listed items reach
 * onClick, which drops rapid repeats. It then opens a page, starts an update check, or asks for
 * confirmation before clearing files or logging out.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.user.UserFeedbackActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.util.ActivityUtils;
import app.download.ops.DownloadHelper;
import app.net.WebUrls;
import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.session.UpdateChecker;
import app.util.FileUtils;
import app.util.NetworkUtil;
import app.util.PackageUtils;
import app.text.TextBuilder;

/**
 * 系统设置
 */
public class SettingsOldActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    /**
     * Each SettingItem switch maps to one prefs key, named by the string passed to
     * TextBuilder.putBoolean in onCreate.
     */
    @BindView(R.id.itemWifi)
    public SettingItem itemWifi;
    @BindView(R.id.itemAutoInstall)
    public SettingItem itemAutoInstall;
    @BindView(R.id.itemAutoPlayVideo)
    public SettingItem itemAutoPlayVideo;
    @BindView(R.id.itemAutoDelApk)
    public SettingItem itemAutoDelApk;
    @BindView(R.id.itemAutoCheckGameUpdate)
    public SettingItem itemAutoCheckGameUpdate;
    @BindView(R.id.itemH5KeepScreenOn)
    public SettingItem itemH5KeepScreenOn;
    @BindView(R.id.itemAutoRotateBitmap)
    public SettingItem itemAutoRotateBitmap;
    @BindView(R.id.itemClearDownloadDir)
    public SettingItem itemClearDownloadDir;
    @BindView(R.id.itemClearCache)
    public SettingItem itemClearCache;
    @BindView(R.id.itemCheckUpdate)
    public SettingItem itemCheckUpdate;
    @BindView(R.id.btnLogout)
    public View btnLogout;


    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_old;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("设置");
        super.setupToolbar(toolbar);
    }

    @Override
    public void initWindow() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int flavor = SettingsStore.INSTANCE.getFlavor();
        // True when getFlavor() returns 2 or when dlConfig is anything but 0. Either condition
        // hides the four download-related items below and selects the shorter screen-on label.
        boolean isH5GamePlatform = flavor == 2 || IndexConfigStore.INSTANCE.dlConfig != 0;
        itemWifi.setVisibility(isH5GamePlatform ? View.GONE : View.VISIBLE);
        itemAutoInstall.setVisibility(isH5GamePlatform ? View.GONE : View.VISIBLE);
        itemAutoDelApk.setVisibility(isH5GamePlatform ? View.GONE : View.VISIBLE);
        itemClearDownloadDir.setVisibility(isH5GamePlatform ? View.GONE : View.VISIBLE);
        String h5Keep;
        if (isH5GamePlatform)
            h5Keep = "H5屏幕常亮";
        else
            h5Keep = "H5游戏屏幕常亮";
        itemH5KeepScreenOn.setMiddleText(h5Keep);

        // Each listener stores the switch state under its own key as soon as it changes, so there
        // is no separate save step.
        itemWifi.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "only_wifi_download", checked);
                // Turning Wi-Fi-only on while the current network is not Wi-Fi pauses every
                // download at once. Turning it off resumes nothing here.
                if (checked) {
                    if (!NetworkUtil.isWifiNetwork(activity)) {
                        DownloadHelper.INSTANCE.pauseAll();
                    }
                }
            }
        });
        itemAutoInstall.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "auto_install", isChecked);
            }
        });
        itemAutoPlayVideo.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "auto_play_video", checked);
            }
        });
        itemAutoDelApk.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "auto_del_apk", isChecked);
            }
        });
        itemH5KeepScreenOn.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "h5_keep_screen_on", isChecked);
            }
        });
        itemAutoCheckGameUpdate.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "check_game_update", isChecked);
            }
        });
        itemAutoRotateBitmap.getSwitchRight().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TextBuilder.putBoolean(SettingsStore.INSTANCE.prefs, "auto_rotate_bitmap", isChecked);
            }
        });
        // The listeners are already attached, so any call here that flips a switch writes the same
        // value back to prefs. For itemWifi, a stored true on a non-Wi-Fi network also pauses all
        // downloads.
        itemWifi.getSwitchRight().setChecked(SettingsStore.INSTANCE.isOnlyWifiDownload());
        itemAutoInstall.getSwitchRight().setChecked(SettingsStore.INSTANCE.isAutoInstall());
        itemAutoPlayVideo.getSwitchRight().setChecked(SettingsStore.INSTANCE.isAutoPlayVideo());
        itemAutoDelApk.getSwitchRight().setChecked(SettingsStore.INSTANCE.isAutoDelApk());
        itemH5KeepScreenOn.getSwitchRight().setChecked(SettingsStore.INSTANCE.isH5KeepScreenOn());
        itemAutoCheckGameUpdate.getSwitchRight().setChecked(SettingsStore.INSTANCE.isCheckGameUpdate());
        itemAutoRotateBitmap.getSwitchRight().setChecked(SettingsStore.INSTANCE.isAutoRotateBitmap());

        // The sizes are computed when the screen opens and again only after a clear in onClick.
        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSize(activity));
        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
        itemCheckUpdate.getTvRight().setText(TextBuilder.create("当前版本：").append(PackageUtils.getVersionName(activity)).toString());
        // The logout button is shown only while AccountManager reports a logged-in user.
        btnLogout.setVisibility(AccountManager.instance.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    /**
     * Each listed id routes to this method, and the switch below picks the action by view.getId().
     */
    @OnClick({2131231389, 2131231351, 2131231350, 2131231377, 2131231397, 2131231380, 2131231349, 2131231359,
            2131231330, 2131230952})
    public void onClick(View view) {
        // When isFastClick returns true the tap is dropped, before any dialog or page opens.
        if (ViewUtils.isFastClick())
            return;
        int viewId = view.getId();
        switch (viewId) {
            case R.id.itemUserAgreement:
                WebViewActivity.start(activity, WebUrls.agreementUrl());
                break;
            case R.id.itemPrivacy:
                WebViewActivity.start(activity, WebUrls.privacyUrl());
                break;
            case R.id.itemFeedback:
                ActivityUtils.startActivity(activity, UserFeedbackActivity.class);
                break;
            case R.id.itemAboutUs:
                ActivityUtils.startActivity(activity, AboutUsActivity.class);
                break;
            case R.id.itemClearDownloadDir:
                ViewUtils.showConfirmDialog(activity, "确定清空下载目录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The loading dialog is shown and dismissed within this callback. Download
                        // tasks are deleted before the directory is emptied, and the size is read
                        // again afterward so the item shows the cleared amount.
                        ViewUtils.showLoading(activity, "请稍等……");
                        DownloadHelper.INSTANCE.deleteAll();
                        FileUtils.clearDownloads(activity);
                        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSize(activity));
                        ViewUtils.dismissLoading();
                    }
                });
                break;
            case R.id.itemClearCache:
                ViewUtils.showConfirmDialog(activity, "确定清除缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Only the cache is cleared here. Download tasks and files are left as
                        // they are.
                        ViewUtils.showLoading(activity, "请稍等……");
                        FileUtils.clearCache(activity);
                        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
                        ViewUtils.dismissLoading();
                    }
                });
                break;
            case R.id.itemNotification:
                ActivityUtils.startActivity(activity, SettingsNotificationActivity.class);
                break;
            case R.id.itemCheckUpdate:
                // A new UpdateChecker is created on each tap.
                new UpdateChecker(activity).checkUpdateManually();
                break;
            case R.id.btnLogout:
                // Logout runs only after confirmation, and the analytics event is sent before
                // logout starts.
                ViewUtils.showConfirmDialog(activity, "退出登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AnalyticsManager.instance.onEvent(activity, "logout");
                        AccountManager.instance.logout(activity, new AccountManager.OnLogoutListener() {
                            @Override
                            public void onLogout() {
                                SettingsOldActivity.this.finish();
                                LoginActivity.startForResult(activity);
                            }
                        });
                    }
                });
                break;
        }
    }

}
