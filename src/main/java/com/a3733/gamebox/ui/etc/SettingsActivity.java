/*
 * Settings screen that adapts its look and its item set to stored flags, then routes each item tap
 * to a web page, another screen, a system page or a confirm dialog. setupToolbar stores the
 * toolbar in titleBar, and onCreate reads it after super.onCreate returns for the white theme, so
 * it is non-null there only if setupToolbar has run by then. Item visibility comes from the
 * flavor, the download config, the legal flag, the login state and a CPS check applied last.
 * Clearing the cache, clearing the download folder and logging out each ask for confirmation
 * first.
 */
package com.a3733.gamebox.ui.etc;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.a3733.gamebox.ui.BaseActivity;
import com.a3733.gamebox.ui.account.LoginActivity;
import com.a3733.gamebox.ui.manage.AppManagerActivity;
import com.a3733.gamebox.widget.SettingItem;
import com.wxyx.gamebox.R;

import common.ui.ViewUtils;

import app.base.ui.EventBus;
import app.download.ops.DownloadHelper;
import app.net.AppUtils;
import app.net.EnvConfig;
import app.net.WebUrls;
import app.session.AccountManager;
import app.session.AnalyticsManager;
import app.session.IndexConfigStore;
import app.session.SettingsStore;
import app.session.UpdateChecker;
import app.util.ActivityUtils;
import app.util.FileUtils;
import app.util.PackageUtils;

/**
 * 设置
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.rootLayout)
    public LinearLayout rootLayout;
    @BindView(R.id.itemUserAgreement)
    public SettingItem itemUserAgreement;
    @BindView(R.id.itemPrivacy)
    public SettingItem itemPrivacy;
    @BindView(R.id.itemCustody)
    public SettingItem itemCustody;
    @BindView(R.id.itemAppManager)
    public SettingItem itemAppManager;
    @BindView(R.id.itemLicense)
    public SettingItem itemLicense;
    @BindView(R.id.itemDisclaimer)
    public SettingItem itemDisclaimer;
    @BindView(R.id.itemCheckUpdate)
    public SettingItem itemCheckUpdate;
    @BindView(R.id.itemClearCache)
    public SettingItem itemClearCache;
    @BindView(R.id.btnLogout)
    public View btnLogout;
    @BindView(R.id.itemClearDownloadDir)
    public SettingItem itemClearDownloadDir;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public void initWindow() {
    }

    public Toolbar titleBar;

    @Override
    public void setupToolbar(Toolbar toolbar) {
        toolbar.setTitle("设置");
        // The toolbar is kept so onCreate can recolor it.
        titleBar = toolbar;
        super.setupToolbar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back icon is swapped and the status bar icons turn dark so they stay visible on the
        // white toolbar.
        if (IndexConfigStore.INSTANCE.statusBarDark) {
            // 白底黑字
            titleBar.setNavigationIcon(R.mipmap.ic_back_black_arrow);
            titleBar.setBackgroundColor(Color.WHITE);
            titleBar.setTitleTextColor(Color.BLACK);
            rootLayout.setBackgroundColor(Color.WHITE);
            ActivityUtils.setStatusBarDarkIcons(activity, true);
        }
        int channel = SettingsStore.INSTANCE.getFlavor();
        // One flag gates both the app manager and the clear-download items. Flavor 2 hides both
        // whatever dlConfig is, and so does any dlConfig other than 0. Flavor 1 with dlConfig 0
        // shows both.
        boolean showClearDownloadDir = (channel != 2 && IndexConfigStore.INSTANCE.dlConfig == 0);
        itemAppManager.setVisibility(showClearDownloadDir ? View.VISIBLE : View.GONE);

        // Here showLegal alone decides the disclaimer, license and custody items; the CPS check
        // below can still hide them.
        boolean showLegal = IndexConfigStore.INSTANCE.showLegal;
        itemDisclaimer.setVisibility(showLegal ? View.VISIBLE : View.GONE);
        itemLicense.setVisibility(showLegal ? View.VISIBLE : View.GONE);
        itemCustody.setVisibility(showLegal ? View.VISIBLE : View.GONE);

        itemClearDownloadDir.setVisibility(showClearDownloadDir ? View.VISIBLE : View.GONE);
        // The right-hand labels show the current download size, the cache size and the version
        // name, each computed when the screen is created.
        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSize(activity));
        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
        itemCheckUpdate.getTvRight().setText("当前版本：" + PackageUtils.getVersionName(activity));
        itemClearCache.setRightText(FileUtils.getCacheSize(activity));

        // Logout is offered only to a logged-in user.
        btnLogout.setVisibility(AccountManager.instance.isLoggedIn() ? View.VISIBLE : View.GONE);

        // This runs after the visibility set above, so any view it hides stays hidden.
        AppUtils.hideViewsIfCps(activity, itemDisclaimer, itemLicense, itemCustody, itemUserAgreement, itemPrivacy);
    }

    @OnClick({R.id.itemAccountSafe, R.id.itemAboutUs, R.id.itemDisclaimer,
            R.id.itemLicense, R.id.itemCustody, R.id.itemUserAgreement, R.id.itemPrivacy,
            R.id.itemAppPermission, R.id.itemAppSetting, R.id.itemCheckUpdate, R.id.itemAppManager,
            R.id.itemClearCache, R.id.itemClearDownloadDir, R.id.btnLogout})
    public void onClick(View v) {
        // Fast repeat taps are dropped before any routing.
        if (ViewUtils.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.itemAccountSafe: {
                // A logged-out user is sent to the login screen and the method returns; only a
                // logged-in user reaches the account safety page.
                boolean isLoggedIn = AccountManager.instance.isLoggedIn();
                if (!isLoggedIn) {
                    LoginActivity.startForResult(activity);
                }
                if (!isLoggedIn) {
                    return;
                }
                ActivityUtils.startActivity(activity, AccountSafeActivity.class);
                break;
            }
            case R.id.itemUserAgreement: {
                WebViewActivity.start(activity, WebUrls.agreementUrl());
                break;
            }
            case R.id.itemPrivacy: {
                WebViewActivity.start(activity, WebUrls.privacyUrl());
                break;
            }
            case R.id.itemDisclaimer: {
                // The disclaimer, license and custody pages share one pattern: the configured web
                // host, then html/ plus the page name, then the same fixed suffix.
                WebViewActivity.start(activity, EnvConfig.AppConfig.webHost + "html/disclaimer" + "/c/4sf8u");
                break;
            }
            case R.id.itemLicense: {
                WebViewActivity.start(activity, EnvConfig.AppConfig.webHost + "html/license" + "/c/4sf8u");
                break;
            }
            case R.id.itemCustody: {
                WebViewActivity.start(activity, EnvConfig.AppConfig.webHost + "html/custody" + "/c/4sf8u");
                break;
            }
            case R.id.itemAboutUs: {
                ActivityUtils.startActivity(activity, AboutUsActivity.class);
                break;
            }
            case R.id.itemAppPermission: {
                // Opens the system app details page for this package, where the user can review
                // the app's permissions.
                Intent localIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(localIntent);
                break;
            }
            case R.id.itemAppSetting: {
                ActivityUtils.startActivity(activity, AppSettingsActivity.class);
                break;
            }
            case R.id.itemCheckUpdate: {
                // Each tap creates a fresh UpdateChecker for a manual check.
                new UpdateChecker(activity).checkUpdateManually();
                break;
            }
            case R.id.itemAppManager: {
                AppManagerActivity.start(activity, 1);
                break;
            }
            case R.id.itemClearCache: {
                // Cache clearing and the label refresh happen only after the user confirms.
                ViewUtils.showConfirmDialog(activity, "确定清除缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Clearing runs synchronously between showLoading and dismissLoading. The
                        // size label is refreshed afterwards.
                        ViewUtils.showLoading(activity, "请稍等……");
                        FileUtils.clearCache(activity);
                        itemClearCache.getTvRight().setText(FileUtils.getCacheSize(activity));
                        ViewUtils.dismissLoading();
                    }
                });
                break;
            }
            case R.id.itemClearDownloadDir: {
                ViewUtils.showConfirmDialog(activity, "确定清空下载目录？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ViewUtils.showLoading(activity, "请稍等……");
                        // Download records are removed through DownloadHelper before the files are
                        // cleared, and the size label is read again afterwards so it shows what
                        // remains.
                        DownloadHelper.INSTANCE.deleteAll();
                        FileUtils.clearDownloads(activity);
                        itemClearDownloadDir.getTvRight().setText(FileUtils.getDownloadSize(activity));
                        ViewUtils.dismissLoading();
                    }
                });
                break;
            }
            case R.id.btnLogout: {
                ViewUtils.showConfirmDialog(activity, "退出登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The logout event is recorded as soon as the user confirms, before logout
                        // starts.
                        AnalyticsManager.instance.onEvent(activity, "logout");
                        AccountManager.instance.logout(activity, new AccountManager.OnLogoutListener() {
                            @Override
                            public void onLogout() {
                                // After logout the bus receives three string events for floating
                                // images, two hides and one show, and then the screen closes.
                                EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_certification_hide");
                                EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_first_coupon_show");
                                EventBus.SingletonHolder.INSTANCE.bus.accept("float_image_user_regression_hide");
                                finish();
                            }
                        });
                    }
                });
                break;
            }
        }
    }

}
